/*
 * Registers index 39 on load; value1 to value3 start at zero.
 */
package app.core2;

public class Clock {
	public static int value1;
	public static int value2;
	public static int value3;
	static {
		Static.regClass(39);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
