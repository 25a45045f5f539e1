/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Notice {
    static Object data1;

    static { Static.regClass(24); cinitclone(); }
    static void cinitclone() {
    }
}
