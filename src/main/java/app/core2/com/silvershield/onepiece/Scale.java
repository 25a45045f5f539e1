/*
 * Holds two static float ratios and two flags. Initialization registers index 68 with Static.
 */
package app.core2.com.silvershield.onepiece;

import app.core2.Static;

public class Scale {
	public static float ratio1;
	public static float ratio2;
	public static boolean flag3;
	public static boolean flag4;
	static {
		Static.regClass(68);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
