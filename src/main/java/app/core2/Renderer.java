package app.core2;

public class Renderer {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	public static int value8;
	public static int value9;
	public static Object cached10;
	public static Object cached11;
	public static int value12;
	public static int value13;
	public static int value14;
	public static int value15;
	public static int value16;
	public static int value17;
	public static int value18;
	public static Object cached19;
	public static Object cached20;
	public static boolean flag21;
	static {
		Static.regClass(76);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
