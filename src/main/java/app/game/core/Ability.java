/*
 * Five static Object slots; class initialization calls Static.regClass(64), then cinitclone.
 */
package app.game.core;

final class Ability {
    static Object data1, data2, data3, data4, data5;

    static { Static.regClass(64); cinitclone(); }
    static void cinitclone() {
    }
}
