/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Wave {
    static Object data1;

    static { Static.regClass(35); cinitclone(); }
    static void cinitclone() {
    }
}
