package app.game.core;

final class Game {
    static boolean flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11,
            flag12;
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22,
            data23, data24, data25, data26, data27, data28, data29, data30, data31;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14, value15;
    static long longValue1, longValue2;

    static { Static.regClass(3); cinitclone(); }
    static void cinitclone() {
    }
}
