package app.core2;

public class Widget {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static int value4;
	public static int value5;
	public static int value6;
	static {
		Static.regClass(36);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
