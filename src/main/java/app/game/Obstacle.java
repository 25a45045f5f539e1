package app.game;

/** A carrier that a creature boards: its owner, position, reach and facing. */
public final class Obstacle {
  public short ownerId;
  public int x;
  public int y;
  public int extent;
  public byte direction;
  public boolean available = true;
  /** The step the carrier is about to take, tested by Geometry.overlaps. */
  public int dx;
  public int dy;

  public Obstacle(short ownerId, int x, int y, int extent, byte direction) {
    this.ownerId = ownerId;
    this.x = x;
    this.y = y;
    this.extent = extent;
    this.direction = direction;
  }

  public void init(int dx, int dy) {
    this.dx = dx;
    this.dy = dy;
  }
}
