/*
 * Holds one static object slot; class initialization calls Static.regClass(33).
 */
package app.game.core;

final class Dungeon {
    static Object data1;

    static { Static.regClass(33); cinitclone(); }
    static void cinitclone() {
    }
}
