package app.core2;

public class Tutorial {
	public static Object cached;
	static {
		Static.regClass(88);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
