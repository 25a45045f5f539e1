package app.game.core;

/**
 * Holds one static int; class initialization calls Static.regClass(44).
 */
final class Keypad {
    static int value1;

    static { Static.regClass(44); cinitclone(); }
    static void cinitclone() {
    }
}
