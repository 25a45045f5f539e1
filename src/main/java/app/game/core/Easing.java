package app.game.core;

/**
 * Declares seventeen static ints and seven static object slots; class initialization calls
 * Static.regClass(80).
 */
final class Easing {
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14, value15, value16, value17;
    static Object data1, data2, data3, data4, data5, data6, data7;

    static { Static.regClass(80); cinitclone(); }
    static void cinitclone() {
    }
}
