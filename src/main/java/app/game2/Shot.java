package app.game2;

/** A task's target: an entity by id and team, with a point. */
public final class Shot {
	public short id;
	public byte team;
	public int x;
	public int y;

	public Shot(short id, byte team) {
		this.id = id;
		this.team = team;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
