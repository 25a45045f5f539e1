/*
 * Registers index 61 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Backdrop {
	public static Object cached;
	static {
		Static.regClass(61);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
