package app.game.core;

/** A monster of template type 0: it wanders on a leash around its home. */
public class StandardMonster extends Monster {
    public StandardMonster(short id, int x, int y, MonsterInfo info) {
        super(id, x, y);
        info.applyTo(this);
    }

    /** One tick: the base update, then dying, the task, the path or roaming, then the effects. */
    public void update() {
        super.update();
        if (state == 4) {
            slideAway();
            checkExpiry();
        } else {
            steerAroundPlayer();
            if (currentTask != null) {
                followTarget();
            } else if (path != null) {
                followPath();
            } else {
                roam();
            }
        }
        tickEffects();
        tickListeners();
    }

    void roam() {
        wander();
    }
}
