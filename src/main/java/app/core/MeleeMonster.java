package app.core;

/** A monster of template kind 0 (and any kind but 1): it wanders on a leash around its home. */
public class MeleeMonster extends Monster {
    public MeleeMonster(short id, int x, int y, MonsterTemplate template) {
        super(id, x, y);
        type = (byte) template.kind;
        controlType = template.kind;
        speed = template.speed;
        maxHp = template.hp;
        hp = template.hp;
        wanderTicks = template.wanderTicks;
        homeRange = template.homeRange;
        attackRange = template.attackRange;
        respawnSeconds = template.respawnSeconds;
        taskTimeout = template.taskTimeout;
        auraType = template.aura;
        sprite = template.sprite;
        defaultTarget = new Target(template.id, template.defaultText);
        this.x = homeX = x;
        this.y = homeY = y;
    }

    /** One tick: the base update, then dying, the task, the path or the idle AI, then effects. */
    public void update() {
        super.update();
        if (state == 4) {
            updateDeadMotion();
            updateRespawn();
        } else {
            faceTarget();
            if (currentTask != null) {
                pursueTarget();
            } else if (path != null || state == 2) {
                updateFollow();
            } else {
                roam();
            }
        }
        updateProjectiles();
        updateAbilities();
    }

    protected void roam() {
        wander();
    }
}
