/*
 * Registers index 49 via Static.regClass on first load; the empty cinitclone leaves all nine
 * cached objects null.
 */
package app.core2;

public class Hud {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	public static Object cached8;
	public static Object cached9;
	static {
		Static.regClass(49);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
