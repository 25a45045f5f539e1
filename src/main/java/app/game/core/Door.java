/*
 * Two static Object slots; initialization calls Static.regClass(75), then cinitclone.
 */
package app.game.core;

final class Door {
    static Object data1, data2;

    static { Static.regClass(75); cinitclone(); }
    static void cinitclone() {
    }
}
