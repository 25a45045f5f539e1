package app.core2;

public class Scroller {
	public static boolean flag1;
	public static boolean flag2;
	public static int value3;
	static {
		Static.regClass(6);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
