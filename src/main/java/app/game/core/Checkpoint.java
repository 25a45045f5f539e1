/*
 * One static Object slot; initialization calls Static.regClass(40), then cinitclone.
 */
package app.game.core;

final class Checkpoint {
    static Object data1;

    static { Static.regClass(40); cinitclone(); }
    static void cinitclone() {
    }
}
