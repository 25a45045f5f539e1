package app.core2;

public class Portal {
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(41);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
