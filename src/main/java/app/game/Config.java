package app.game;

/** The level's settings: tile size, game mode and effects level. */
public final class Config {
  public static int tile = 24;
  public static int mode;
  public static int effectsLevel;

  /** Whether an entity can stand on a tile: any but 1 and the outside of the map (-1). */
  public static boolean isOpen(int tile) {
    return tile != 1 && tile != -1;
  }
}
