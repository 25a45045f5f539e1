package app.core;

/** Game balance values. */
public final class GameState {
    /** How far a creature looks for someone to talk to, in pixels. */
    public static int alertRange = 96;
}
