package app.core;

/** A carrier that a creature boards: its owner's id, position, facing, reach and next step. */
public final class Carrier {
    public short id;
    public int x;
    public int y;
    public int reach;
    public byte facing;
    public boolean free = true;
    /** The step the carrier is about to take, tested by Random2.overlaps. */
    public int dx;
    public int dy;

    public Carrier(short id, int x, int y, int reach, byte facing) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.reach = reach;
        this.facing = facing;
    }

    public void move(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public void setup(int dx, int dy) {
        move(dx, dy);
    }
}
