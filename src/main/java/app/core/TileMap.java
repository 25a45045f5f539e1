package app.core;

/** The level's tile map, in tiles of GameConfig.tileSize pixels: 0 and 2 free, 1 blocked. */
public final class TileMap {
    public final int width;
    public final int height;
    private final byte[] tiles;
    /** How many items the level placed. */
    public int items;

    public TileMap(int width, int height, byte[] tiles) {
        this.width = width;
        this.height = height;
        this.tiles = tiles;
    }

    /** The tile under the pixel point, or -1 outside the map. */
    public int tileAt(int x, int y) {
        if (x < 0 || y < 0 || x / GameConfig.tileSize >= width || y / GameConfig.tileSize >= height) {
            return -1;
        }
        return tiles[index(x, y)];
    }

    public int index(int x, int y) {
        return y / GameConfig.tileSize * width + x / GameConfig.tileSize;
    }

    public boolean hasItem() {
        return items > 0;
    }
}
