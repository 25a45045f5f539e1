/*
 * Registers index 27 via Static.regClass on load; its statics keep defaults: null, zeros, false.
 */
package app.core2;

public class Battle {
	public static Object cached1;
	public static int value2;
	public static int value3;
	public static boolean flag4;
	public static int value5;
	public static boolean flag6;
	static {
		Static.regClass(27);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
