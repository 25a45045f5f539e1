package app.core2;

public class Npc {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static int value4;
	public static int value5;
	static {
		Static.regClass(26);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
