package app.core2;

public class Physics {
	public static int value1;
	public static int value2;
	public static int value3;
	public static int value4;
	public static int value5;
	public static int value6;
	public static int value7;
	public static int value8;
	public static int value9;
	public static int value10;
	public static int value11;
	public static Object cached12;
	public static Object cached13;
	public static Object cached14;
	public static Object cached15;
	public static Object cached16;
	public static Object cached17;
	public static Object cached18;
	public static int value19;
	public static int value20;
	public static int value21;
	public static int value22;
	public static int value23;
	public static int value24;
	static {
		Static.regClass(80);
		cinitclone();
	}
	public static void cinitclone() {
	}
}
