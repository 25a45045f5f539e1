/*
 * Holds four static ints and a flag. Class initialization registers index 69 with Static and then
 * runs an empty cinitclone.
 */
package app.core2.com.silvershield.onepiece;

import app.core2.Static;

public class Keypad {
	public static int value1;
	public static int value2;
	public static int value3;
	public static int value4;
	public static boolean flag5;
	static {
		Static.regClass(69);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
