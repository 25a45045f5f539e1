package app.core2;

import java.util.Random;

/** Random numbers. */
public class Random2 {
	public static Random rng;
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	static {
		Static.regClass(60);
		cinitclone();
	}
	public static void cinitclone() {
		rng = new Random();
	}

	public static int abs(int v) {
		return v < 0 ? -v : v;
	}

	/** A random number in 0..n-1. */
	public static int nextInt(int n) {
		return rng.nextInt(n);
	}

	/** A random number in -n..n. */
	public static int randomOffset(int n) {
		return rng.nextInt(2 * n + 1) - n;
	}
}
