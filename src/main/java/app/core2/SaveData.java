package app.core2;

public class SaveData {
	public static Object cached;
	static {
		Static.regClass(52);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
