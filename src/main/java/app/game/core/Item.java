package app.game.core;

/**
 * Holds one static int; class initialization calls Static.regClass(54).
 */
final class Item {
    static int value1;

    static { Static.regClass(54); cinitclone(); }
    static void cinitclone() {
    }
}
