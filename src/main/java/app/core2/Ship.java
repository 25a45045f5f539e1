package app.core2;

/** A ship that a creature boards: its owner, position, facing and boarding reach. */
public final class Ship {
	public short ownerId;
	public int x;
	public int y;
	public int boardOffset;
	public byte facing;
	public boolean docked = true;
	/** The step the ship is about to take, tested by GameMath.overlaps. */
	public int dx;
	public int dy;

	public Ship(short ownerId, int x, int y, int boardOffset, byte facing) {
		this.ownerId = ownerId;
		this.x = x;
		this.y = y;
		this.boardOffset = boardOffset;
		this.facing = facing;
	}

	public void setMotion(int dx, int dy) {
		this.dx = dx;
		this.dy = dy;
	}
}
