package app.game.core;

final class Settings {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9;
    static boolean flag1;

    static { Static.regClass(76); cinitclone(); }
    static void cinitclone() {
    }
}
