package app.game2;

/** A monster of template kind 1: it stands and walks at random, without a leash. */
public class SpecialMob extends BasicMob {
	public SpecialMob(short id, int x, int y, MobTemplate tpl) {
		super(id, x, y, tpl);
	}

	protected void wander() {
		updateWander();
	}
}
