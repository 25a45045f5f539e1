package app.core;

/** A target of a task: an actor by id and side, with a range of values. */
public final class Bid {
    public short id;
    public byte side;
    public int min;
    public int max;

    public Bid(short id, byte side) {
        this.id = id;
        this.side = side;
    }

    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
