package app.core2;

public class Party {
	public static int value1;
	public static int value2;
	public static int value3;
	public static Object cached4;
	static {
		Static.regClass(29);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
