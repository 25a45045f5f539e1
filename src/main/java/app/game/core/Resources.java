package app.game.core;

/** The game's shared sprite sheets. */
public final class Resources {
    /** The status marks drawn over monsters: six frames of 8 x 8. */
    public static Sprite statusSprites = new Sprite(1, 8, 8);
}
