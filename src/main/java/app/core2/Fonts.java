/*
 * Registers index 59 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Fonts {
	public static Object cached;
	static {
		Static.regClass(59);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
