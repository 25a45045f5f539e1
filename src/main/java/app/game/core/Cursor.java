/*
 * Two static int slots; class initialization calls Static.regClass(23), then cinitclone.
 */
package app.game.core;

final class Cursor {
    static int value1, value2;

    static { Static.regClass(23); cinitclone(); }
    static void cinitclone() {
    }
}
