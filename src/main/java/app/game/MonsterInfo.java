package app.game;

import lib.LevelRecord;

/**
 * A monster template from the level: id, variant (0 StandardMonster, 1 SpecialMonster), speed,
 * hp, wander ticks, home range, attack range, respawn seconds, task timeout (ms), aura and the
 * text of its default event.
 */
public final class MonsterInfo {
  public short id;
  public int variant;
  public int speed;
  public int hp;
  public int wanderTicks;
  public int homeRange;
  public int attackRange;
  public int respawnSeconds;
  public int taskTimeout;
  public int aura;
  public String defaultText;

  public MonsterInfo(LevelRecord record) {
    id = (short) record.num(1);
    variant = record.num(2);
    speed = record.num(3);
    hp = record.num(4);
    wanderTicks = record.num(5);
    homeRange = record.num(6);
    attackRange = record.num(7);
    respawnSeconds = record.num(8);
    taskTimeout = record.num(9);
    aura = record.num(10);
    defaultText = record.text(12);
  }
}
