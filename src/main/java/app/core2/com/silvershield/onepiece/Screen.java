/*
 * Holds thirteen static slots that mix ints, Objects and flags. On first initialization the class
 * registers with Static as index 67, then calls cinitclone, which is empty, so every slot starts
 * at its default.
 */
package app.core2.com.silvershield.onepiece;

import app.core2.Static;

public class Screen {
	public static int value1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static int value6;
	public static boolean flag7;
	public static int value8;
	public static int value9;
	public static int value10;
	public static boolean flag11;
	public static Object cached12;
	public static Object cached13;
	static {
		Static.regClass(67);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
