/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Portrait {
    static Object data1;

    static { Static.regClass(46); cinitclone(); }
    static void cinitclone() {
    }
}
