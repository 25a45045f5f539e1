package app.game;

/** A monster of template variant 1: it stands and walks at random, without a leash. */
public class SpecialMonster extends StandardMonster {
  public SpecialMonster(short worldId, int spawnX, int spawnY, MonsterInfo template) {
    super(worldId, spawnX, spawnY, template);
  }

  protected void roam() {
    updateIdle();
  }
}
