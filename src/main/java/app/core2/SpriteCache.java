package app.core2;

public class SpriteCache {
	public static Object cached;
	static {
		Static.regClass(24);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
