/*
 * A single static Object slot; class initialization calls Static.regClass(83) once.
 */
package app.game.core;

final class Brush {
    static Object data1;

    static { Static.regClass(83); cinitclone(); }
    static void cinitclone() {
    }
}
