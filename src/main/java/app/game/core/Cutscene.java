/*
 * Eleven static Object slots; class initialization calls Static.regClass(5), then cinitclone.
 */
package app.game.core;

final class Cutscene {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11;

    static { Static.regClass(5); cinitclone(); }
    static void cinitclone() {
    }
}
