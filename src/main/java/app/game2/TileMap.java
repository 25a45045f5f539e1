package app.game2;

/** The level's tile map, in tiles of Config.tileSize pixels: 0 and 2 free, 1 blocked. */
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
		if (x < 0 || y < 0 || x / Config.tileSize >= width || y / Config.tileSize >= height) {
			return -1;
		}
		return tiles[indexAt(x, y)];
	}

	public int indexAt(int x, int y) {
		return y / Config.tileSize * width + x / Config.tileSize;
	}

	public boolean isReady() {
		return tiles != null;
	}
}
