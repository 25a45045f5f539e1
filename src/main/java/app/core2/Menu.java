package app.core2;

public class Menu {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static int value6;
	static {
		Static.regClass(15);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
