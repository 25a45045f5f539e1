package app.game.core;

/** A carrier that a creature boards: its owner, anchor point, reach and side. */
public final class Hook {
    public short ownerId;
    public int anchorX, anchorY, offset;
    public byte side;
    public boolean available = true;
    /** The step the carrier is about to take, tested by MathUtil.overlaps. */
    public int dx, dy;

    public Hook(short ownerId, int anchorX, int anchorY, int offset, byte side) {
        this.ownerId = ownerId;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.offset = offset;
        this.side = side;
    }

    public void update(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
