package app.game2;

/** A walk of a number of steps in one direction; nextFrame gives -1 once it is used up. */
public final class Path {
	private final int direction;
	private int steps;

	public Path(int direction, int steps) {
		this.direction = direction;
		this.steps = steps;
	}

	public int nextFrame() {
		return steps-- > 0 ? direction : -1;
	}
}
