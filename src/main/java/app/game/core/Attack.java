/*
 * One boolean and two Object static slots; initialization calls Static.regClass(13).
 */
package app.game.core;

final class Attack {
    static boolean flag1;
    static Object data1, data2;

    static { Static.regClass(13); cinitclone(); }
    static void cinitclone() {
    }
}
