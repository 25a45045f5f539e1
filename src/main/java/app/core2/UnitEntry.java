package app.core2;

/** An order's target: an actor by id and faction, with its stats. */
public final class UnitEntry {
	public short id;
	public byte faction;
	public int reserve;
	public int health;

	public UnitEntry(short id, byte faction) {
		this.id = id;
		this.faction = faction;
	}

	public void setStats(int reserve, int health) {
		this.reserve = reserve;
		this.health = health;
	}
}
