package app.game.core;

final class Player {
    static Object data1;

    static { Static.regClass(65); cinitclone(); }
    static void cinitclone() {
    }
}
