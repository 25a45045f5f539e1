package app.game;

/** A monster of template variant 0: it wanders on a leash around its spawn point. */
public class StandardMonster extends Monster {
  public StandardMonster(short worldId, int spawnX, int spawnY, MonsterInfo template) {
    super(worldId, spawnX, spawnY);
    kind = (byte) template.variant;
    speed = template.speed;
    health = template.hp;
    maxHealth = template.hp;
    delay = template.wanderTicks;
    homeRange = template.homeRange;
    attackRange = template.attackRange;
    respawnDelay = template.respawnSeconds;
    targetTimeout = template.taskTimeout;
    ambientEffect = template.aura;
    defaultAction = new Message(template.id, template.defaultText);
    this.spawnX = spawnX;
    this.spawnY = spawnY;
    posX = spawnX;
    posY = spawnY;
  }

  /** Dying, or the order, the path or the wander; a step into a blocked tile is not taken. */
  public void updateMovement() {
    if (state == 4) {
      updateDying();
      checkRespawn();
      return;
    }
    checkDistance();
    if (currentOrder != null) {
      updateTarget();
    }
    if (path != null) {
      updateGoal();
    } else if (currentOrder == null && state != 2) {
      roam();
    }
    if (!Config.isOpen(Input.map.tileAt(posX + velX, posY + velY))) {
      velX = 0;
      velY = 0;
    }
  }

  public void updateBehavior() {
    updateEffects();
    updateTimers();
  }

  /** The idle walk: the leash wander. */
  protected void roam() {
    wander();
  }
}
