/*
 * Static flags and ints; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Timeline {
    static boolean flag1, flag2, flag3;
    static int value1, value2, value3;

    static { Static.regClass(57); cinitclone(); }
    static void cinitclone() {
    }
}
