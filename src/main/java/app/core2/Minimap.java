package app.core2;

public class Minimap {
	public static int value1;
	public static int value2;
	public static Object cached3;
	static {
		Static.regClass(37);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
