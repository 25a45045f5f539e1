package app.game.core;

final class WorldMap {
    static Object data1;
    static boolean flag1;

    static { Static.regClass(32); cinitclone(); }
    static void cinitclone() {
    }
}
