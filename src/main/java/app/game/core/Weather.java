/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Weather {
    static int value1;
    static Object data1;

    static { Static.regClass(10); cinitclone(); }
    static void cinitclone() {
    }
}
