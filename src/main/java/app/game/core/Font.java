package app.game.core;

/**
 * Holds one static object slot; class initialization calls Static.regClass(59).
 */
final class Font {
    static Object data1;

    static { Static.regClass(59); cinitclone(); }
    static void cinitclone() {
    }
}
