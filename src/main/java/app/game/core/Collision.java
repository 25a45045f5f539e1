/*
 * Six static Object slots; initialization calls Static.regClass(43), then cinitclone.
 */
package app.game.core;

final class Collision {
    static Object data1, data2, data3, data4, data5, data6;

    static { Static.regClass(43); cinitclone(); }
    static void cinitclone() {
    }
}
