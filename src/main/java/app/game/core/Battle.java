/*
 * Static storage only: thirty Object, sixty-four int and eight boolean package-visible slots.
 * Class initialization calls Static.regClass(30) and then cinitclone, whose body is empty.
 */
package app.game.core;

final class Battle {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22,
            data23, data24, data25, data26, data27, data28, data29, data30;
    /**
     * No initial values are given, so every int slot starts at zero, every boolean at false and
     * every Object at null.
     */
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14, value15, value16, value17, value18, value19,
            value20, value21, value22, value23, value24, value25, value26, value27, value28,
            value29, value30, value31, value32, value33, value34, value35, value36, value37,
            value38, value39, value40, value41, value42, value43, value44, value45, value46,
            value47, value48, value49, value50, value51, value52, value53, value54, value55,
            value56, value57, value58, value59, value60, value61, value62, value63, value64;
    static boolean flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8;

    static { Static.regClass(30); cinitclone(); }
    static void cinitclone() {
    }
}
