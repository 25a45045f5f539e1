package app.core2;

/** Integer maths. */
public final class GameMath {
	/** The cosine of an angle in degrees, in thousandths. */
	public static int cos(int degrees) {
		return (int) Math.floor(Math.cos(Math.toRadians(degrees)) * 1000 + 0.5);
	}

	/** The sine of an angle in degrees, in thousandths. */
	public static int sin(int degrees) {
		return (int) Math.floor(Math.sin(Math.toRadians(degrees)) * 1000 + 0.5);
	}

	/** A random number in 0..n-1. */
	public static int random(int n) {
		return Random2.nextInt(n);
	}

	/** Whether two ships overlap once each has taken its step; each covers one tile. */
	public static boolean overlaps(Ship a, Ship b) {
		return Random2.abs(a.x + a.dx - b.x - b.dx) < Stage.tileSize && Random2.abs(a.y + a.dy - b.y - b.dy) < Stage.tileSize;
	}
}
