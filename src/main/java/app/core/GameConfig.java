package app.core;

/** The level's settings: tile size, game mode and effect level. */
public final class GameConfig {
    public static int tileSize = 24;
    public static int gameMode;
    public static int effectLevel;

    /** True for a tile that one can stand on: any but tile 1 and the outside of the map (-1). */
    public static boolean isPassable(int tile) {
        return tile != 1 && tile != -1;
    }
}
