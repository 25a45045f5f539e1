package app.core;

/** A monster of template kind 1: it stands and walks at random, without a leash. */
public class RangedMonster extends MeleeMonster {
    public RangedMonster(short id, int x, int y, MonsterTemplate template) {
        super(id, x, y, template);
    }

    protected void roam() {
        idleWander();
    }
}
