package app.core2;

public class Pulse {
	public static int value;
	static {
		Static.regClass(89);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
