package app.game2;

/** The level's settings: tile size, game mode and graphics (effect) mode. */
public final class Config {
	public static int tileSize = 24;
	public static int gameMode;
	public static int graphicsMode;

	/** Tile 1 and the outside of the map (-1) block. */
	public static boolean isSolid(int tile) {
		return tile == 1 || tile == -1;
	}
}
