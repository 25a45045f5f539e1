/*
 * Registers index 72 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Enemy {
	public static Object cached;
	static {
		Static.regClass(72);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
