package app.core2;

public class Skill {
	public static int value1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	public static Object cached8;
	static {
		Static.regClass(28);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
