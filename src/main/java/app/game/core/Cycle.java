/*
 * Three booleans, two ints and two Objects, static; initialization calls Static.regClass(31).
 */
package app.game.core;

final class Cycle {
    static boolean flag1, flag2, flag3;
    static int value1, value2;
    static Object data1, data2;

    static { Static.regClass(31); cinitclone(); }
    static void cinitclone() {
    }
}
