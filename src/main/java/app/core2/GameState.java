/*
 * Holds game-wide static values as flags, ints, objects and two long times. Of these, only
 * senseRange is given a value: cinitclone sets it to 96 when the class first loads, and every
 * other field keeps its Java default of false, zero, null or 0L.
 */
package app.core2;

public class GameState {
	/** How far a creature looks for someone to talk to, in pixels. */
	public static int senseRange;
	public static boolean flag1;
	public static boolean flag2;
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
	public static Object cached19;
	public static Object cached20;
	public static Object cached21;
	public static Object cached22;
	public static Object cached23;
	public static Object cached24;
	public static Object cached25;
	public static int value26;
	public static int value27;
	public static Object cached28;
	public static boolean flag29;
	public static boolean flag30;
	public static int value31;
	public static int value32;
	public static Object cached33;
	public static int value34;
	public static int value35;
	public static int value36;
	public static int value37;
	public static int value38;
	public static int value39;
	public static int value40;
	public static int value41;
	public static int value42;
	public static int value43;
	public static int value44;
	public static Object cached45;
	public static Object cached46;
	public static Object cached47;
	public static boolean flag48;
	public static int value49;
	public static boolean flag50;
	public static Object cached51;
	public static Object cached52;
	public static boolean flag53;
	public static boolean flag54;
	public static boolean flag55;
	public static int value56;
	public static int value57;
	public static boolean flag58;
	public static int value59;
	public static int value60;
	public static int value61;
	public static int value62;
	public static int value63;
	public static boolean flag64;
	public static int value65;
	public static boolean flag66;
	public static int value67;
	public static int value68;
	public static long time69;
	public static long time70;
	static {
		// Registration runs before cinitclone, so index 51 is recorded even before senseRange is
		// set.
		Static.regClass(51);
		cinitclone();
	}
	/**
	 * Calling cinitclone again resets senseRange to 96 and touches no other field, so any later
	 * change to senseRange is lost.
	 */
	public static void cinitclone() {
		// A creature looks for someone to talk to within 96 pixels of itself.
		senseRange = 96;
	}
}
