package app.game;

/** A short-lived mark in the world: a monster's trail mark (type 0) or an effect such as 92. */
public final class Effect {
  public int x;
  public int y;
  public int age;
  public int direction;
  public short type;

  public Effect(int x, int y) {
    this.x = x;
    this.y = y;
  }
}
