/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Popup {
    static Object data1, data2;

    static { Static.regClass(20); cinitclone(); }
    static void cinitclone() {
    }
}
