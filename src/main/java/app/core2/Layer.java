package app.core2;

public class Layer {
	public static boolean flag;
	static {
		Static.regClass(22);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
