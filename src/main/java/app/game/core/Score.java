/*
 * A single static int; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Score {
    static int value1;

    static { Static.regClass(89); cinitclone(); }
    static void cinitclone() {
    }
}
