/*
 * Two Object slots and one boolean, all static; initialization calls Static.regClass(55).
 */
package app.game.core;

final class Beacon {
    static Object data1, data2;
    static boolean flag1;

    static { Static.regClass(55); cinitclone(); }
    static void cinitclone() {
    }
}
