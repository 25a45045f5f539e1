/*
 * One public static int; class loading calls Static.regClass, then the empty cinitclone.
 */
package app.game.core.com.silvershield.onepiece;

import app.game.core.Static;

public final class Ticker {
    public static int value1;

    static { Static.regClass(66); cinitclone(); }
    public static void cinitclone() {
    }
}
