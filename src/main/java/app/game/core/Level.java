package app.game.core;

final class Level {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14;
    static boolean flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11,
            flag12, flag13, flag14, flag15;

    static { Static.regClass(17); cinitclone(); }
    static void cinitclone() {
    }
}
