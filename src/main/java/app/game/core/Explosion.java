package app.game.core;

/**
 * Holds nine static object slots; class initialization calls Static.regClass(49).
 */
final class Explosion {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9;

    static { Static.regClass(49); cinitclone(); }
    static void cinitclone() {
    }
}
