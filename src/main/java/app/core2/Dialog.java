/*
 * Registers index 7 on load; cinitclone is empty, so its fields start null, zero or false.
 */
package app.core2;

public class Dialog {
	public static Object cached1;
	public static boolean flag2;
	public static int value3;
	public static int value4;
	public static boolean flag5;
	static {
		Static.regClass(7);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
