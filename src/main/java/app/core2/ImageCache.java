/*
 * Registers index 45 via Static.regClass on load; cached stays null.
 */
package app.core2;

public class ImageCache {
	public static Object cached;
	static {
		Static.regClass(45);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
