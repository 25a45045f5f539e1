package app.core2;

/** A monster of template variant 0: it wanders on a leash around its home. */
public class BasicMonster extends Monster {
	public BasicMonster(short id, int x, int y, MonsterInfo t) {
		super(id, x, y);
		kind = (byte) t.variant;
		speed = t.speed;
		maxHp = t.hp;
		hp = t.hp;
		wanderTicks = t.wanderTicks;
		homeRange = t.homeRange;
		attackRange = t.attackRange;
		respawnSeconds = t.respawnSeconds;
		waitTimeout = t.timeout;
		auraType = t.aura;
		sprite = t.sprite;
		replyEvent = new Event(t.typeId, t.replyText);
		homeX = x;
		homeY = y;
		this.x = x;
		this.y = y;
		width = 16;
		height = 20;
	}

	/** Dying, or the order, the path or the idle AI; then the trail marks and the effects. */
	public void updateBehavior() {
		if (state == 4) {
			updateDying();
			checkRespawn();
		} else {
			faceTarget();
			if (order != null) {
				pursueTask();
			} else if (path != null) {
				followPath();
			} else {
				wander();
			}
		}
		updateTrails();
		updateEffects();
	}

	protected void wander() {
		moveHome();
	}
}
