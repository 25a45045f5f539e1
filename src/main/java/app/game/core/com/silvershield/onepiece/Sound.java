/*
 * Eighteen public static object fields, all starting null; class loading calls Static.regClass,
 * then the empty cinitclone.
 */
package app.game.core.com.silvershield.onepiece;

import app.game.core.Static;

public final class Sound {
    public static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10,
            data11, data12, data13, data14, data15, data16, data17, data18;

    static { Static.regClass(71); cinitclone(); }
    public static void cinitclone() {
    }
}
