/*
 * Static slots for one Object, three ints and two booleans; initialization calls
 * Static.regClass(27).
 */
package app.game.core;

final class Background {
    static Object data1;
    static int value1, value2, value3;
    static boolean flag1, flag2;

    static { Static.regClass(27); cinitclone(); }
    static void cinitclone() {
    }
}
