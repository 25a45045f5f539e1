/*
 * Loading the class registers index 54 with Static and runs the empty cinitclone.
 */
package app.core2;

public class Item {
	public static int value;
	static {
		Static.regClass(54);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
