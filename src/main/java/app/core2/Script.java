package app.core2;

public class Script {
	public static Object cached1;
	public static boolean flag2;
	static {
		Static.regClass(21);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
