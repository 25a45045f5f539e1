/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Shop {
    static Object data1, data2;

    static { Static.regClass(47); cinitclone(); }
    static void cinitclone() {
    }
}
