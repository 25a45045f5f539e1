package app.core2;

public class TextBox {
	public static Object cached1;
	public static Object cached2;
	public static boolean flag3;
	public static Object cached4;
	public static int value5;
	static {
		Static.regClass(62);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
