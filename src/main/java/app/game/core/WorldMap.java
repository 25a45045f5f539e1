package app.game.core;

/** The level's tile map, in tiles of Settings.tileSize pixels: 0 and 2 free, 1 blocked. */
public final class WorldMap {
    static Object data1;
    static boolean flag1;

    public final int columns, rows;
    private final byte[] tiles;

    public WorldMap(int columns, int rows, byte[] tiles) {
        this.columns = columns;
        this.rows = rows;
        this.tiles = tiles;
    }

    /** The tile under the pixel point, or -1 outside the map. */
    public int tileAt(int x, int y) {
        if (x < 0 || y < 0 || x / Settings.tileSize >= columns || y / Settings.tileSize >= rows) {
            return -1;
        }
        return tiles[tileIndexAt(x, y)];
    }

    public int tileIndexAt(int x, int y) {
        return y / Settings.tileSize * columns + x / Settings.tileSize;
    }

    public boolean hasExit() {
        return Level.exit != null;
    }

    static { Static.regClass(32); cinitclone(); }
    static void cinitclone() {
    }
}
