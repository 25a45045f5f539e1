package app.core2;

public class Popup {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	static {
		Static.regClass(78);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
