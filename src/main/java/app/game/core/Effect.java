package app.game.core;

final class Effect {
    static Object data1;
    static boolean flag1;

    static { Static.regClass(21); cinitclone(); }
    static void cinitclone() {
    }
}
