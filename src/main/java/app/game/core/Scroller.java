/*
 * Static ints only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Scroller {
    static int value1, value2, value3;

    static { Static.regClass(39); cinitclone(); }
    static void cinitclone() {
    }
}
