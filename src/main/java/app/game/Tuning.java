package app.game;

/** Game balance values. */
public final class Tuning {
  /** How far a creature looks for someone to talk to, in pixels. */
  public static int sightRange = 96;
}
