package app.core2;

public class Particle {
	public static Object cached;
	static {
		Static.regClass(40);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
