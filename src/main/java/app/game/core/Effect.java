package app.game.core;

/** A short-lived effect at a point: a trail mark or a numbered effect such as 92. */
public final class Effect {
    static Object data1;
    static boolean flag1;

    public int x, y, age, facing;
    public short type;

    public Effect(int x, int y) {
        this.x = x;
        this.y = y;
    }

    static { Static.regClass(21); cinitclone(); }
    static void cinitclone() {
    }
}
