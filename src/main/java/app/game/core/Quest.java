/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Quest {
    static Object data1, data2, data3;

    static { Static.regClass(50); cinitclone(); }
    static void cinitclone() {
    }
}
