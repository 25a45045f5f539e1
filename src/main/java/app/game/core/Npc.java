/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Npc {
    static Object data1, data2, data3;
    static int value1, value2;

    static { Static.regClass(26); cinitclone(); }
    static void cinitclone() {
    }
}
