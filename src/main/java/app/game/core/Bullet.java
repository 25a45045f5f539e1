/*
 * Static Object, two booleans and two ints; initialization calls Static.regClass(7).
 */
package app.game.core;

final class Bullet {
    static Object data1;
    static boolean flag1, flag2;
    static int value1, value2;

    static { Static.regClass(7); cinitclone(); }
    static void cinitclone() {
    }
}
