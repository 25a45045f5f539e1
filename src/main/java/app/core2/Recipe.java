package app.core2;

public class Recipe {
	public static Object cached;
	static {
		Static.regClass(82);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
