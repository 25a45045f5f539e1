package app.core2;

public class Timer {
	public static int value1;
	public static Object cached2;
	static {
		Static.regClass(10);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
