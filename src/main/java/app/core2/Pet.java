package app.core2;

public class Pet {
	public static Object cached;
	static {
		Static.regClass(65);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
