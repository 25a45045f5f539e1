package app.game.core;

/**
 * Holds three static ints and one object slot; initialization calls Static.regClass(29).
 */
final class Inventory {
    static int value1, value2, value3;
    static Object data1;

    static { Static.regClass(29); cinitclone(); }
    static void cinitclone() {
    }
}
