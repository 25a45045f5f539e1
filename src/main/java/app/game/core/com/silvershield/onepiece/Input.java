/*
 * Public static ints and a flag; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core.com.silvershield.onepiece;

import app.game.core.Static;

public final class Input {
    public static int value1, value2, value3, value4;
    public static boolean flag1;

    static { Static.regClass(69); cinitclone(); }
    public static void cinitclone() {
    }
}
