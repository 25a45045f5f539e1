/*
 * Two static booleans and one int; initialization calls Static.regClass(6) once.
 */
package app.game.core;

final class Camera {
    static boolean flag1, flag2;
    static int value1;

    static { Static.regClass(6); cinitclone(); }
    static void cinitclone() {
    }
}
