package app.game.core;

/**
 * Holds one static object slot; class initialization calls Static.regClass(61).
 */
final class Emitter {
    static Object data1;

    static { Static.regClass(61); cinitclone(); }
    static void cinitclone() {
    }
}
