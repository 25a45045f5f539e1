package app.core2;

public class Shop {
	public static Object cached;
	static {
		Static.regClass(33);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
