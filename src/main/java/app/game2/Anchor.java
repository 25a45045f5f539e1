package app.game2;

/** A carrier that a creature boards: its owner, position, side and reach. */
public final class Anchor {
	public short ownerId;
	public int x;
	public int y;
	public int offset;
	public byte side;
	public boolean active = true;
	/** The step the carrier is about to take, tested by MathUtil.overlaps. */
	public int dx;
	public int dy;

	public Anchor(short ownerId, int x, int y, int offset, byte side) {
		this.ownerId = ownerId;
		this.x = x;
		this.y = y;
		this.offset = offset;
		this.side = side;
	}

	public void setDelta(int dx, int dy) {
		this.dx = dx;
		this.dy = dy;
	}
}
