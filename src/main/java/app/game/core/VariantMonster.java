package app.game.core;

/** A monster of template type 1: it patrols where it stands, and dies without knockback. */
public class VariantMonster extends StandardMonster {
    public VariantMonster(short id, int x, int y, MonsterInfo info) {
        super(id, x, y, info);
        variant = 1;
    }

    void roam() {
        patrol();
    }
}
