package app.core2;

public class Portrait {
	public static Object cached;
	static {
		Static.regClass(19);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
