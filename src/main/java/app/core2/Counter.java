/*
 * Registers index 18 via Static.regClass on load; value starts zero.
 */
package app.core2;

public class Counter {
	public static int value;
	static {
		Static.regClass(18);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
