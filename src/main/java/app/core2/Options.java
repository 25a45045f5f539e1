package app.core2;

public class Options {
	public static Object cached;
	static {
		Static.regClass(53);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
