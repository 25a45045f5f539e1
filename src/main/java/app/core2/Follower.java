/*
 * Registers index 75 on load; both cached objects stay null.
 */
package app.core2;

public class Follower {
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(75);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
