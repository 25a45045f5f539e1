package app.game.core;

final class Entity {
    static Object data1, data2, data3, data4, data5;
    static int value1;

    static { Static.regClass(63); cinitclone(); }
    static void cinitclone() {
    }
}
