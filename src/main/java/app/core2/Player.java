package app.core2;

/** The player, moved by the keys. */
public class Player extends Actor {
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static int value4;
	public static int value5;
	public static int value6;
	public static int value7;
	public static Object cached8;
	static {
		Static.regClass(58);
		cinitclone();
	}
	public static void cinitclone() {
	}

	/** A monster's touch: the player's step into it, not yet made, is taken back. */
	public void refresh() {
		velX = 0;
		velY = 0;
	}

	/** A hit: the player loses hp, and is down at none. */
	public void damage(int amount) {
		hp = Math.max(0, hp - amount);
		if (hp == 0) {
			state = 4;
		}
	}
}
