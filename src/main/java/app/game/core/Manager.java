package app.game.core;

/**
 * Declares one static object, one flag and ten ints; initialization calls Static.regClass(42).
 */
final class Manager {
    static Object data1;
    static boolean flag1;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10;

    static { Static.regClass(42); cinitclone(); }
    static void cinitclone() {
    }
}
