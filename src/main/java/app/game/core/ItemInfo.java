package app.game.core;

/**
 * Holds seven static object slots; class initialization calls Static.regClass(79).
 */
final class ItemInfo {
    static Object data1, data2, data3, data4, data5, data6, data7;

    static { Static.regClass(79); cinitclone(); }
    static void cinitclone() {
    }
}
