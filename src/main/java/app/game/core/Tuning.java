/*
 * Holds static tuning state: flags, ints, objects and longs that start at false, 0 or null, plus
 * sightRange at 96. The static block calls Static.regClass and an empty cinitclone.
 */
package app.game.core;

final class Tuning {
    static boolean flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11,
            flag12;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14, value15, value16, value17, value18, value19,
            value20, value21, value22, value23, value24, value25, value26, value27, value28,
            value29, value30, value31, value32, value33, value34, value35;
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18, data19, data20, data21;
    static long longValue1, longValue2;

    /** How far a creature looks for someone to talk to, in pixels. */
    static int sightRange = 96;

    static { Static.regClass(51); cinitclone(); }
    /**
     * Sets nothing. sightRange gets its 96 from its own initializer, which Java runs before the
     * static block because it comes first in the text.
     */
    static void cinitclone() {
    }
}
