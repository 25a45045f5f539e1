package app.core2;

public class Quest {
	public static Object cached1;
	public static boolean flag2;
	static {
		Static.regClass(32);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
