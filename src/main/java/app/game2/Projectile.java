package app.game2;

/** A short-lived mark in the world: a mob's trail mark (type 0) or an effect such as 92. */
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
