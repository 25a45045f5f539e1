/*
 * Registers index 46 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class Emitter {
	public static Object cached;
	static {
		Static.regClass(46);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
