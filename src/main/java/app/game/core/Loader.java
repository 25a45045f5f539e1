package app.game.core;

/**
 * Holds one static object slot; class initialization calls Static.regClass(0).
 */
final class Loader {
    static Object data1;

    static { Static.regClass(0); cinitclone(); }
    static void cinitclone() {
    }
}
