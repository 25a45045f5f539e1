package app.game;

/** A walk of a number of steps in one direction; nextStep gives -1 once it is used up. */
public final class Path {
  private final int direction;
  private int steps;

  public Path(int direction, int steps) {
    this.direction = direction;
    this.steps = steps;
  }

  public int nextStep() {
    return steps-- > 0 ? direction : -1;
  }
}
