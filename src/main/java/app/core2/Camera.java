/*
 * Registers index 14 with Static.regClass on first load; cinitclone assigns nothing, so its 21
 * static fields keep Java defaults: null objects, zero numbers, a false flag and 0L time.
 */
package app.core2;

public class Camera {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static int value7;
	public static int value8;
	public static int value9;
	public static int value10;
	public static int value11;
	public static int value12;
	public static int value13;
	public static long time14;
	public static int value15;
	public static int value16;
	public static int value17;
	public static Object cached18;
	public static boolean flag19;
	public static int value20;
	public static int value21;
	static {
		// The static block runs once per class load, so regClass(14) is called once, before any
		// field here is first read.
		Static.regClass(14);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
