package app.core2;

public class Spell {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	static {
		Static.regClass(50);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
