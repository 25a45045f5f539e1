package app.game.core;

/** A walk of a number of steps in one direction; next gives -1 once it is used up. */
public final class Path {
    private final int direction;
    private int steps;

    public Path(int direction, int steps) {
        this.direction = direction;
        this.steps = steps;
    }

    public int next() {
        return steps-- > 0 ? direction : -1;
    }
}
