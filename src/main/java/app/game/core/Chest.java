/*
 * One static Object slot; initialization calls Static.regClass(45), then cinitclone.
 */
package app.game.core;

final class Chest {
    static Object data1;

    static { Static.regClass(45); cinitclone(); }
    static void cinitclone() {
    }
}
