package app.core2;

public class Loader {
	public static Object cached;
	static {
		Static.regClass(0);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
