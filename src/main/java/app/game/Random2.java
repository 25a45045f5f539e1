package app.game;

import java.util.Random;

/** Random numbers and the absolute value. */
public final class Random2 {
  public static Random rng = new Random();

  public static int abs(int value) {
    return value < 0 ? -value : value;
  }

  /** A random number in 0..n-1. */
  public static int nextInt(int n) {
    return rng.nextInt(n);
  }

  /** A random number in -n..n. */
  public static int nextSigned(int n) {
    return rng.nextInt(2 * n + 1) - n;
  }
}
