package app.game2;

import java.util.Random;

/** Integer maths and random numbers. */
public final class MathUtil {
	public static Random rng = new Random();

	public static int abs(int v) {
		return v < 0 ? -v : v;
	}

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
		return rng.nextInt(n);
	}

	/** A random number in -n..n. */
	public static int randomSigned(int n) {
		return rng.nextInt(2 * n + 1) - n;
	}

	/** Whether two anchors overlap once each is moved by its delta; each covers one tile. */
	public static boolean overlaps(Anchor a, Anchor b) {
		return abs(a.x + a.dx - b.x - b.dx) < Config.tileSize && abs(a.y + a.dy - b.y - b.dy) < Config.tileSize;
	}
}
