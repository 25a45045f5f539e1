package app.game.core;

/**
 * Holds one static object slot; class initialization calls Static.regClass(88).
 */
final class Enemy {
    static Object data1;

    static { Static.regClass(88); cinitclone(); }
    static void cinitclone() {
    }
}
