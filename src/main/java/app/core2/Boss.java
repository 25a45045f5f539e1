/*
 * Registers index 56 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Boss {
	public static Object cached;
	static {
		Static.regClass(56);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
