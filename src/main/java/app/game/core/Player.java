package app.game.core;

/** The player: an actor that the keys move. */
public final class Player extends Actor {
    static Object data1;

    /** A monster's touch. */
    public void takeHit() {
        takeDamage(1);
    }

    public void takeDamage(int damage) {
        hp = Math.max(0, hp - damage);
        if (hp == 0) {
            state = 4;
        }
    }

    static { Static.regClass(65); cinitclone(); }
    public static void cinitclone() {
    }
}
