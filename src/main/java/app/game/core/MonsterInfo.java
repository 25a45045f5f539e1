package app.game.core;

import lib.LevelRecord;

/**
 * A monster template from the level: id, type (0 StandardMonster, 1 VariantMonster), speed, hp,
 * wander ticks, home range, attack range, respawn seconds, task timeout (ms), aura, sprite id and
 * the text of its default event.
 */
public final class MonsterInfo {
    public short id;
    public int type, speed, hp, wanderTicks, homeRange, attackRange, respawnSeconds, taskTimeout, aura, sprite;
    public String defaultText;

    public MonsterInfo(LevelRecord r) {
        id = (short) r.num(1);
        type = r.num(2);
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

    /** Gives a new monster standing at its spawn point the stats of this template. */
    void applyTo(Monster m) {
        m.kind = (byte) type;
        m.speed = speed;
        m.hp = m.maxHp = hp;
        m.thinkInterval = wanderTicks;
        m.homeRange = homeRange;
        m.attackRange = attackRange;
        m.respawnDelay = respawnSeconds;
        m.followTimeout = taskTimeout;
        m.aura = aura;
        m.sprite = sprite;
        m.basicAttack = new Event(id, defaultText);
        m.posX = m.homeX = m.startX;
        m.posY = m.homeY = m.startY;
    }
}
