package app.game;

/** A target of an order or a task: an entity by id and layer, with its range. */
public final class Projectile {
  public short id;
  public byte layer;
  public int near;
  public int far;

  public Projectile(short id, byte layer) {
    this.id = id;
    this.layer = layer;
  }

  public void setRange(int near, int far) {
    this.near = near;
    this.far = far;
  }
}
