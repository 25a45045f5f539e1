/*
 * Two int and one Object static slot; initialization calls Static.regClass(37).
 */
package app.game.core;

final class Crew {
    static int value1, value2;
    static Object data1;

    static { Static.regClass(37); cinitclone(); }
    static void cinitclone() {
    }
}
