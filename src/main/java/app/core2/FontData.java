/*
 * Registers index 16 on load; both cached objects stay null.
 */
package app.core2;

public class FontData {
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(16);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
