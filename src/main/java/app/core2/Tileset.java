package app.core2;

public class Tileset {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	public static Object cached8;
	public static Object cached9;
	public static Object cached10;
	public static Object cached11;
	public static Object cached12;
	public static Object cached13;
	public static Object cached14;
	public static Object cached15;
	public static Object cached16;
	static {
		Static.regClass(11);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
