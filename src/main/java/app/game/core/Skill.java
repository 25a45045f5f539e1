/*
 * Static fields only; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core;

final class Skill {
    static Object data1, data2, data3, data4;
    static int value1, value2, value3, value4;

    static { Static.regClass(58); cinitclone(); }
    static void cinitclone() {
    }
}
