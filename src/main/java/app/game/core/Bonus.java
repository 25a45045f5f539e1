/*
 * One Object and two int static slots; initialization calls Static.regClass(48).
 */
package app.game.core;

final class Bonus {
    static Object data1;
    static int value1, value2;

    static { Static.regClass(48); cinitclone(); }
    static void cinitclone() {
    }
}
