/*
 * Three Object, one boolean and one int static slot; initialization calls Static.regClass(62).
 */
package app.game.core;

final class Config {
    static Object data1, data2, data3;
    static boolean flag1;
    static int value1;

    static { Static.regClass(62); cinitclone(); }
    static void cinitclone() {
    }
}
