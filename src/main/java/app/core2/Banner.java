/*
 * Registers index 87 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Banner {
	public static Object cached;
	static {
		Static.regClass(87);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
