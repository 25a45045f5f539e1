/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Vault {
    static Object data1;

    static { Static.regClass(52); cinitclone(); }
    static void cinitclone() {
    }
}
