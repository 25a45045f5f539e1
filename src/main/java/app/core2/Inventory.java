/*
 * Loading the class registers index 34 with Static; it holds one static flag and one static
 * Object.
 */
package app.core2;

public class Inventory {
	public static boolean flag1;
	public static Object cached2;
	static {
		Static.regClass(34);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
