package app.game.core;

final class MathUtil {
    static Object data1, data2, data3, data4;

    static { Static.regClass(60); cinitclone(); }
    static void cinitclone() {
    }
}
