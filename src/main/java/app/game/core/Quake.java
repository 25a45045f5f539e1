/*
 * A single static int; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Quake {
    static int value1;

    static { Static.regClass(18); cinitclone(); }
    static void cinitclone() {
    }
}
