/*
 * Public static floats and flags; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core.com.silvershield.onepiece;

import app.game.core.Static;

public final class Motion {
    public static float floatValue1, floatValue2;
    public static boolean flag1, flag2;

    static { Static.regClass(68); cinitclone(); }
    public static void cinitclone() {
    }
}
