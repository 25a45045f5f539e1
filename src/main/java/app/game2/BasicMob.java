package app.game2;

/** A monster of template kind 0: it wanders on a leash around its home. */
public class BasicMob extends Mob {
	public BasicMob(short id, int x, int y, MobTemplate tpl) {
		super(id, x, y);
		mobType = tpl.type;
		kind = (byte) tpl.type;
		speed = tpl.speed;
		maxHp = tpl.hp;
		hp = tpl.hp;
		wanderTicks = tpl.wanderTicks;
		homeRange = tpl.homeRange;
		attackRange = tpl.attackRange;
		respawnDelay = tpl.respawnSeconds;
		targetTimeout = tpl.taskTimeout;
		emitsEffect = tpl.aura;
		sprite = tpl.sprite;
		defaultEvent = new GameEvent(tpl.id, tpl.defaultText);
		homeX = x;
		homeY = y;
		posX = x;
		posY = y;
	}

	/** One tick: the base update, then dying, the task, the path or the idle AI, then effects. */
	public void update() {
		super.update();
		if (state == 4) {
			updateDying();
			checkRespawn();
		} else {
			updateFacing();
			if (currentTask != null) {
				updateChase();
			} else if (actionAnimation != null || state == 2) {
				updateStance();
			} else {
				wander();
			}
		}
		updateProjectiles();
		updateComponents();
	}

	protected void wander() {
		updateMovement();
	}
}
