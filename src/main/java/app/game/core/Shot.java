package app.game.core;

/** A task's target: an actor by id and team, with two of its figures. */
public final class Shot {
    public short id;
    public byte team;
    public int power, rest;

    public Shot(short id, byte team) {
        this.id = id;
        this.team = team;
    }

    public void setStats(int power, int rest) {
        this.power = power;
        this.rest = rest;
    }
}
