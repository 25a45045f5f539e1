package app.game.core;

final class Event {
    static Object data1, data2, data3, data4, data5;

    static { Static.regClass(25); cinitclone(); }
    static void cinitclone() {
    }
}
