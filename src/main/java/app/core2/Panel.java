package app.core2;

public class Panel {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	static {
		Static.regClass(43);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
