/*
 * A single static Object slot; class initialization calls Static.regClass(53) once.
 */
package app.game.core;

final class Bridge {
    static Object data1;

    static { Static.regClass(53); cinitclone(); }
    static void cinitclone() {
    }
}
