package app.game.core;

/**
 * Holds one static flag; class initialization calls Static.regClass(22).
 */
final class Gauge {
    static boolean flag1;

    static { Static.regClass(22); cinitclone(); }
    static void cinitclone() {
    }
}
