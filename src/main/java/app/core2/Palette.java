package app.core2;

public class Palette {
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(2);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
