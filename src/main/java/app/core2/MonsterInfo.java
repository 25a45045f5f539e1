package app.core2;

import lib.LevelRecord;

/**
 * A monster template from the level: id, variant (0 BasicMonster, 1 SpecialMonster), speed, hp,
 * wander ticks, home range, attack range, respawn seconds, task timeout (ms), aura, sprite id and
 * the text of its reply event.
 */
public final class MonsterInfo {
	public short typeId;
	public int variant;
	public int speed;
	public int hp;
	public int wanderTicks;
	public int homeRange;
	public int attackRange;
	public int respawnSeconds;
	public int timeout;
	public int aura;
	public int sprite;
	public String replyText;

	public MonsterInfo(LevelRecord r) {
		typeId = (short) r.num(1);
		variant = r.num(2);
		speed = r.num(3);
		hp = r.num(4);
		wanderTicks = r.num(5);
		homeRange = r.num(6);
		attackRange = r.num(7);
		respawnSeconds = r.num(8);
		timeout = r.num(9);
		aura = r.num(10);
		sprite = r.num(11);
		replyText = r.text(12);
	}
}
