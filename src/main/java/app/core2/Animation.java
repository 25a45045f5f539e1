/*
 * Registers index 13 on load; its three statics start false, null.
 */
package app.core2;

public class Animation {
	public static boolean flag1;
	public static Object cached2;
	public static Object cached3;
	static {
		Static.regClass(13);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
