package app.core2;

public class Notice {
	public static Object cached;
	static {
		Static.regClass(38);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
