package app.core;

import java.util.Random;

/** Random numbers, angles in thousandths and the overlap of carriers. */
public final class Random2 {
    public static Random rng = new Random();

    /** A random number in 0..n-1. */
    public static int nextInt(int n) {
        return rng.nextInt(n);
    }

    /** The cosine of an angle in degrees, in thousandths. */
    public static int cos(int degrees) {
        return (int) Math.floor(Math.cos(Math.toRadians(degrees)) * 1000 + 0.5);
    }

    /** The sine of an angle in degrees, in thousandths. */
    public static int sin(int degrees) {
        return (int) Math.floor(Math.sin(Math.toRadians(degrees)) * 1000 + 0.5);
    }

    /** Whether two carriers overlap once each takes its next step; each covers one tile. */
    public static boolean overlaps(Carrier a, Carrier b) {
        return MathUtil.abs(a.x + a.dx - b.x - b.dx) < GameConfig.tileSize
                && MathUtil.abs(a.y + a.dy - b.y - b.dy) < GameConfig.tileSize;
    }
}
