package app.core2;

public class Score {
	public static Object cached1;
	public static int value2;
	public static int value3;
	static {
		Static.regClass(48);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
