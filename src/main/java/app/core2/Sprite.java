package app.core2;

public class Sprite {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	public static Object cached8;
	public static int value9;
	public static boolean flag10;
	public static int value11;
	public static int value12;
	public static int value13;
	public static Object cached14;
	public static int value15;
	public static Object cached16;
	public static int value17;
	public static int value18;
	public static int value19;
	static {
		Static.regClass(73);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
