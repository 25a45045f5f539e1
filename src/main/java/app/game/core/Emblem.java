package app.game.core;

/**
 * Holds one static int and seven object slots; initialization calls Static.regClass(28).
 */
final class Emblem {
    static int value1;
    static Object data1, data2, data3, data4, data5, data6, data7;

    static { Static.regClass(28); cinitclone(); }
    static void cinitclone() {
    }
}
