/*
 * Registers index 8 on load; cached1 stays null, flag2 false.
 */
package app.core2;

public class Cursor {
	public static Object cached1;
	public static boolean flag2;
	static {
		Static.regClass(8);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
