/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Route {
    static Object data1;

    static { Static.regClass(82); cinitclone(); }
    static void cinitclone() {
    }
}
