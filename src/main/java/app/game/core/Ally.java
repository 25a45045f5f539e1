/*
 * One static boolean and one Object slot; initialization calls Static.regClass(34).
 */
package app.game.core;

final class Ally {
    static boolean flag1;
    static Object data1;

    static { Static.regClass(34); cinitclone(); }
    static void cinitclone() {
    }
}
