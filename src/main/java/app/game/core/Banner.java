/*
 * Sixteen static Object slots; class initialization calls Static.regClass(11), then cinitclone,
 * whose body is empty.
 */
package app.game.core;

final class Banner {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16;

    static { Static.regClass(11); cinitclone(); }
    static void cinitclone() {
    }
}
