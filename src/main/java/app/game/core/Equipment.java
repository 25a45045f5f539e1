package app.game.core;

/**
 * Holds one static object slot; class initialization calls Static.regClass(87).
 */
final class Equipment {
    static Object data1;

    static { Static.regClass(87); cinitclone(); }
    static void cinitclone() {
    }
}
