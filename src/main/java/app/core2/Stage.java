package app.core2;

/** The level's settings: tile size and scene type (4: ships push). */
public final class Stage {
	public static int tileSize = 24;
	public static int sceneType;

	/** Tile 1 and the outside of the map (-1) block. */
	public static boolean isBlocked(int tile) {
		return tile == 1 || tile == -1;
	}
}
