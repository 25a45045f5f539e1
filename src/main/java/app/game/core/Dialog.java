package app.game.core;

final class Dialog {
    static Object data1;

    static { Static.regClass(19); cinitclone(); }
    static void cinitclone() {
    }
}
