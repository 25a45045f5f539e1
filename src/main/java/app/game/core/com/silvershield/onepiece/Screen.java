/*
 * Public static ints, objects and flags with default values; class loading calls Static.regClass,
 * then the empty cinitclone.
 */
package app.game.core.com.silvershield.onepiece;

import app.game.core.Static;

public final class Screen {
    public static int value1, value2, value3, value4, value5;
    public static Object data1, data2, data3, data4, data5, data6;
    public static boolean flag1, flag2;

    static { Static.regClass(67); cinitclone(); }
    public static void cinitclone() {
    }
}
