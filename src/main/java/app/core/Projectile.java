package app.core;

/** A short-lived mark in the world: a monster's trail mark or an effect such as 92. */
public final class Projectile {
    public int x;
    public int y;
    public int age;
    public int direction;
    public short type;

    public Projectile(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
