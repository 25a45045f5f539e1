package app.core2;

public class Viewport {
	public static int value1;
	public static int value2;
	public static int value3;
	public static int value4;
	static {
		Static.regClass(86);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
