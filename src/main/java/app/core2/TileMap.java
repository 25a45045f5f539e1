package app.core2;

/** The level's tile map, in tiles of Stage.tileSize pixels: 0 and 2 free, 1 blocked. */
public class TileMap {
	public int columns;
	public int rows;
	private byte[] tiles;
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	static {
		Static.regClass(25);
		cinitclone();
	}
	public static void cinitclone() {
	}

	public TileMap(int columns, int rows, byte[] tiles) {
		this.columns = columns;
		this.rows = rows;
		this.tiles = tiles;
	}

	/** The tile under the pixel point, or -1 outside the map. */
	public int tileAt(int x, int y) {
		if (x < 0 || y < 0 || x / Stage.tileSize >= columns || y / Stage.tileSize >= rows) {
			return -1;
		}
		return tiles[cellIndex(x, y)];
	}

	public int cellIndex(int x, int y) {
		return y / Stage.tileSize * columns + x / Stage.tileSize;
	}

	public boolean hasOverlay() {
		return tiles != null;
	}
}
