package app.game.core;

/**
 * Holds two static object slots; class initialization calls Static.regClass(2).
 */
final class Layer {
    static Object data1, data2;

    static { Static.regClass(2); cinitclone(); }
    static void cinitclone() {
    }
}
