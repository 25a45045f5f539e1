package app.core2;

public class Projectile {
	public static int value;
	static {
		Static.regClass(44);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
