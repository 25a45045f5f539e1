package app.core2;

public class Weather {
	public static Object cached;
	static {
		Static.regClass(35);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
