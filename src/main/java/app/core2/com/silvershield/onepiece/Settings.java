/*
 * Holds one static int. Class initialization registers index 66 with Static.
 */
package app.core2.com.silvershield.onepiece;

import app.core2.Static;

public class Settings {
	public static int value;
	static {
		Static.regClass(66);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
