package app.core2;

public class Sound {
	public static Object cached1;
	public static boolean flag2;
	public static Object cached3;
	static {
		Static.regClass(55);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
