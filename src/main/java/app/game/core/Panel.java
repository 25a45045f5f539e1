/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Panel {
    static Object data1;

    static { Static.regClass(56); cinitclone(); }
    static void cinitclone() {
    }
}
