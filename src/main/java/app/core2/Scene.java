package app.core2;

public class Scene {
	public static boolean flag1;
	public static int value2;
	public static Object cached3;
	public static Object cached4;
	public static boolean flag5;
	public static boolean flag6;
	public static int value7;
	static {
		Static.regClass(31);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
