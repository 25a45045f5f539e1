package app.game.core.com.silvershield.onepiece;

import app.game.core.Static;

public final class GameMidlet {
    public static Object data1, data2;
    public static boolean flag1, flag2;
    public static int value1, value2;

    static { Static.regClass(70); cinitclone(); }
    public static void cinitclone() {
    }
}
