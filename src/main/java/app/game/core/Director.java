/*
 * One static Object slot; initialization calls Static.regClass(74), then cinitclone.
 */
package app.game.core;

final class Director {
    static Object data1;

    static { Static.regClass(74); cinitclone(); }
    static void cinitclone() {
    }
}
