/*
 * Registers index 83 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Achievement {
	public static Object cached;
	static {
		Static.regClass(83);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
