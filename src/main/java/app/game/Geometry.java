package app.game;

/** Angles in degrees with results in thousandths, and obstacle boxes. */
public final class Geometry {
  public static int cos(int degrees) {
    return (int) Math.floor(Math.cos(Math.toRadians(degrees)) * 1000 + 0.5);
  }

  public static int sin(int degrees) {
    return (int) Math.floor(Math.sin(Math.toRadians(degrees)) * 1000 + 0.5);
  }

  /** Whether two obstacles overlap once each has taken its step; each covers one tile. */
  public static boolean overlaps(Obstacle a, Obstacle b) {
    return Random2.abs(a.x + a.dx - b.x - b.dx) < Config.tile && Random2.abs(a.y + a.dy - b.y - b.dy) < Config.tile;
  }
}
