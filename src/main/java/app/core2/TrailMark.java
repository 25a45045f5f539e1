package app.core2;

/** A mark that a wandering monster leaves behind it. */
public final class TrailMark {
	public int x;
	public int y;
	public int age;
	public int dir;

	public TrailMark(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
