package app.core2;

public class Tile {
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(47);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
