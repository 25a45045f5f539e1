package app.core;

import lib.LevelRecord;

/**
 * A monster template from the level: id, kind (1 RangedMonster, else MeleeMonster), speed, hp,
 * wander ticks, home range, attack range, respawn seconds, task timeout (ms), aura, sprite id and
 * the text of its default event.
 */
public final class MonsterTemplate {
    public short id;
    public int kind;
    public int speed;
    public int hp;
    public int wanderTicks;
    public int homeRange;
    public int attackRange;
    public int respawnSeconds;
    public int taskTimeout;
    public int aura;
    public int sprite;
    public String defaultText;

    public MonsterTemplate(LevelRecord r) {
        id = (short) r.num(1);
        kind = r.num(2);
        speed = r.num(3);
        hp = r.num(4);
        wanderTicks = r.num(5);
        homeRange = r.num(6);
        attackRange = r.num(7);
        respawnSeconds = r.num(8);
        taskTimeout = r.num(9);
        aura = r.num(10);
        sprite = r.num(11);
        defaultText = r.text(12);
    }
}
