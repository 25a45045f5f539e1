package app.game.core;

final class Action {
    static Object data1, data2;

    static { Static.regClass(77); cinitclone(); }
    static void cinitclone() {
    }
}
