package app.game;

/** The level's tile map, in tiles of Config.tile pixels: 0 and 2 free, 1 blocked. */
public final class TileMap {
  public final int width;
  public final int height;
  private final byte[] tiles;

  public TileMap(int width, int height, byte[] tiles) {
    this.width = width;
    this.height = height;
    this.tiles = tiles;
  }

  /** The tile under the pixel point, or -1 outside the map. */
  public int tileAt(int x, int y) {
    if (x < 0 || y < 0 || x / Config.tile >= width || y / Config.tile >= height) {
      return -1;
    }
    return tiles[tileIndex(x, y)];
  }

  public int tileIndex(int x, int y) {
    return y / Config.tile * width + x / Config.tile;
  }

  public boolean isReady() {
    return tiles != null;
  }
}
