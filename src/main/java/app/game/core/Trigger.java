/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Trigger {
    static Object data1;
    static boolean flag1;

    static { Static.regClass(8); cinitclone(); }
    static void cinitclone() {
    }
}
