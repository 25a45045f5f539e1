package app.game.core;

final class Exit {
    static int value1, value2, value3, value4, value5;

    static { Static.regClass(81); cinitclone(); }
    static void cinitclone() {
    }
}
