package app.game.core;

/**
 * Holds four static ints; class initialization calls Static.regClass(86).
 */
final class Hitbox {
    static int value1, value2, value3, value4;

    static { Static.regClass(86); cinitclone(); }
    static void cinitclone() {
    }
}
