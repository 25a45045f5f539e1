package app.core2;

public class Touch {
	public static boolean flag1;
	public static boolean flag2;
	public static boolean flag3;
	public static int value4;
	public static int value5;
	public static int value6;
	static {
		Static.regClass(57);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
