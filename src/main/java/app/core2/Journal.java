package app.core2;

public class Journal {
	public static Object cached;
	static {
		Static.regClass(84);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
