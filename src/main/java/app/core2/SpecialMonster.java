package app.core2;

/** A monster of template variant 1: it stands and walks at random, without a leash. */
public class SpecialMonster extends BasicMonster {
	public SpecialMonster(short id, int x, int y, MonsterInfo t) {
		super(id, x, y, t);
	}

	protected void wander() {
		patrol();
	}
}
