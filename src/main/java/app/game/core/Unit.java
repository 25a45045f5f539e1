/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Unit {
    static Object data1;

    static { Static.regClass(38); cinitclone(); }
    static void cinitclone() {
    }
}
