/*
 * Registers index 64 on load; cinitclone is empty, so all five objects stay null.
 */
package app.core2;

public class Icon {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	static {
		Static.regClass(64);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
