package app.core2;

public class Shaker {
	public static int value1;
	public static int value2;
	static {
		Static.regClass(23);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
