/*
 * Loading the class registers index 79 with Static; its seven static Object fields stay null,
 * since cinitclone sets nothing.
 */
package app.core2;

public class ItemInfo {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	static {
		Static.regClass(79);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
