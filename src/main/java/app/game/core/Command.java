/*
 * One static Object slot; initialization calls Static.regClass(72), then cinitclone.
 */
package app.game.core;

final class Command {
    static Object data1;

    static { Static.regClass(72); cinitclone(); }
    static void cinitclone() {
    }
}
