package app.game.core;

/**
 * Holds four static object slots; class initialization calls Static.regClass(78).
 */
final class Hud {
    static Object data1, data2, data3, data4;

    static { Static.regClass(78); cinitclone(); }
    static void cinitclone() {
    }
}
