package app.core;

/** Integer maths and random numbers. */
public final class MathUtil {
    public static int abs(int v) {
        return v < 0 ? -v : v;
    }

    /** A random number in 0..n-1. */
    public static int randomInt(int n) {
        return Random2.nextInt(n);
    }

    /** A random number in -n..n. */
    public static int randomRange(int n) {
        return Random2.nextInt(2 * n + 1) - n;
    }
}
