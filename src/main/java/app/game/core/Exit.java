package app.game.core;

/** A way out of the map. */
public final class Exit {
    static int value1, value2, value3, value4, value5;

    static { Static.regClass(81); cinitclone(); }
    static void cinitclone() {
    }
}
