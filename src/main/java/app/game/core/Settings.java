package app.game.core;

/** The level's settings: tile size, game mode and detail (effect) level. */
public final class Settings {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9;
    static boolean flag1;

    public static int tileSize, mode, detailLevel;

    /** Tile 1 and the outside of the map (-1) block. */
    public static boolean isBlocked(int tile) {
        return tile == 1 || tile == -1;
    }

    static { Static.regClass(76); cinitclone(); }
    static void cinitclone() {
        tileSize = 24;
        mode = 0;
        detailLevel = 0;
    }
}
