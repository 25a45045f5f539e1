/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Widget {
    static Object data1, data2, data3;
    static int value1, value2, value3;

    static { Static.regClass(36); cinitclone(); }
    static void cinitclone() {
    }
}
