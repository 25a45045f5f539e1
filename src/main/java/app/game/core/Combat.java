/*
 * Five Object and one int static slot; initialization calls Static.regClass(15).
 */
package app.game.core;

final class Combat {
    static Object data1, data2, data3, data4, data5;
    static int value1;

    static { Static.regClass(15); cinitclone(); }
    static void cinitclone() {
    }
}
