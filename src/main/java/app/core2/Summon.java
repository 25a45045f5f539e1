package app.core2;

public class Summon {
	public static Object cached;
	static {
		Static.regClass(74);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
