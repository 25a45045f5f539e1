/*
 * Models an enemy entity that is built from a static template list, wanders around its spawn
 * point, carries out queued orders against targets, and dies and respawns. create looks up a
 * MonsterInfo with findTemplate and builds a subclass. updateMonster runs each tick, moving the
 * monster by its velocity and calling subclass hooks, which use helpers such as wander,
 * updateIdle, updateTarget and updateDying. Orders form a queue: assignTarget adds one,
 * acquireTarget takes the head, updateTarget chases the target until it is within attackRange, and
 * onAction/notifyTarget performs the order. State 4 marks death: onCollide or running out of
 * health enters it, updateDying plays the knockback, and checkRespawn either resets the monster or
 * marks it removed.
 */
package app.game;

public class Monster extends Entity {

  /**
   * MonsterInfo list that findTemplate searches; cinitclone creates it empty when the class loads.
   */
  public static app.game.com.silvershield.onepiece.ObjectList templates;
  public int homeX;
  public byte type;
  public int frame;
  public int maxFrames;
  public int delay;
  public int homeRange;
  /**
   * Odds of 1 in wanderOdds for the random stop and start rolls wander uses when the player is
   * farther than 50 pixels.
   */
  public int wanderOdds = 24;
  public int bounceTimer;
  public int attackRange;
  public boolean hasTarget = false;
  public boolean isScripted = false;
  public int targetTimeout;
  public app.game.com.silvershield.onepiece.ObjectList effects;
  /**
   * Counts ticks with health at or below 0 before updateMonster forces the death state.
   */
  private int graceTicks;
  /**
   * While positive, wander keeps the monster standing still and counts this down by one each tick.
   */
  private long pauseTicks;
  /**
   * Ticks since the last stand/walk change, compared with delay to decide when to switch.
   */
  private long idleTicks;
  private int bounceAmount;
  /**
   * Time the monster entered state 4; checkRespawn divides the elapsed milliseconds by 1000 to
   * compare with respawnDelay.
   */
  private long deathTime;
  app.game.com.silvershield.onepiece.ObjectList effectList;
  /**
   * Time the current order was taken; updateTarget gives up on the order once targetTimeout has
   * passed.
   */
  private long targetTime;

  public Monster() {
    this.effects = new app.game.com.silvershield.onepiece.ObjectList();
    this.effectList = new app.game.com.silvershield.onepiece.ObjectList();
    this.graceTicks = 0;
  }

  /**
   * Target and initial positions both start at the spawn coordinates, so the monster starts with
   * nowhere to move.
   */
  public Monster(short worldId, int startX, int startY) {
    this();
    this.spawnId = worldId;
    this.targetX = startX;
    this.targetY = startY;
    this.initialX = this.targetX;
    this.initialY = this.targetY;
    this.layer = 1;
  }

  /**
   * Creates the monster subclass matching the template's variant, or null if no template has the id.
   */
  public static Monster create(short worldId, int spawnX, int spawnY, short templateId) {
    MonsterInfo template = findTemplate(templateId);
    if (template == null) {
      return null;
    }
    if (template.variant == 1) {
      return new SpecialMonster(worldId, spawnX, spawnY, template);
    }
    return new StandardMonster(worldId, spawnX, spawnY, template);
  }

  /**
   * Returns the monster type identifier.
   */
  public final int getType() {
    return this.type;
  }

  /**
   * Alert levels 1 and 2 each pick a group of three frames, and the shown frame changes every 3
   * frames. For example, level 2 at frameCount 7 gives 3 + (7 / 3) % 3 = 5. Kind 1 moves the icon
   * 2 pixels toward its facing side.
   */
  public final void drawIndicator(app.game.com.silvershield.onepiece.Graphics canvas, int yOffset) {
    if (this.hidden) {
      return;
    }
    if (this.alertLevel == 1 || this.alertLevel == 2) {
      int horizOffset = 0;
      if (this.kind == 1) {
        horizOffset = 2;
        if (this.facing == 2) {
          horizOffset = -2;
        }
      }
      Draw.alertSprite.drawFrame((this.alertLevel - 1) * 3 + Input.frameCount / 3 % 3,
        this.posX + horizOffset, this.posY + yOffset, 0, 3, canvas);
    }
  }

  /**
   * Each tick: count the cooldown down, enter death if needed, take the next order, count
   * health-zero grace, move by velocity, maybe request a sync, then run the subclass movement,
   * behaviour and animation hooks in that order.
   */
  public void updateMonster() {
    if (this.cooldown >= 0) {
      this.cooldown--;
    }
    if (this.deathShown && this.state != 4) {
      this.state = 4;
      this.deathTime = Input.currentTime;
    }
    if (this.currentOrder == null) {
      this.acquireTarget();
    }
    // The monster gets into state 4 on the 21st tick with health at or below 0, unless something
    // else put it there first.
    if (this.health <= 0) {
      if (this.state != 4) {
        this.graceTicks++;
      }
      if (this.graceTicks > 20) {
        this.state = 4;
        this.deathTime = Input.currentTime;
        this.graceTicks = 0;
      }
    }
    this.posX += this.velX;
    this.posY += this.velY;
    if (!syncDisabled) {
      // Checked only every 20th frame, and only when more than 5 whole seconds have passed.
      // Elapsed 5999 ms gives 5 and waits; 6000 ms gives 6 and sends.
      if (Input.frameCount % 20 == 0 && (Input.currentTime - lastSyncTime) / 1000L > 5L) {
        lastSyncTime = Input.currentTime;
        Manager.getInstance().requestSync(spawnId);
      }
    }
    updateMovement();
    updateBehavior();
    updateAnimation(animationSpeed);
  }

  /**
   * Only for states 0 and 1. Within 3 tiles, the monster faces the player (facing 2 when the
   * player is to its right). An idle monster within 24 pixels also aims 24 pixels away from the
   * player on the x axis.
   */
  public final void checkDistance() {
    if (this.state == 1 || this.state == 0) {
      int distToHero = Entity.distance(this.posX, this.posY, World.player.posX, World.player.posY);
      if (distToHero < Config.tile * 3) {
        if (this.posX < World.player.posX) {
          this.facing = 2;
        } else {
          this.facing = 0;
        }
      }
      if (distToHero < 24 && this.state == 0) {
        if (this.posX < World.player.posX) {
          this.targetX = this.posX - 24;
        } else {
          this.targetX = this.posX + 24;
        }
      }
    }
  }

  /**
   * Effects age by one each call and are dropped at age 6, when age / 2 first exceeds 2; i-- keeps
   * the next element from being skipped after a removal.
   */
  public final void updateEffects() {
    for (int i = 0; i < this.effects.size(); i++) {
      Effect effect;
      (effect = (Effect) this.effects.elementAt(i)).age++;
      if (effect.age / 2 > 2) {
        this.effects.removeElement(effect);
        i--;
      }
    }
    // At effects level 4, a walking monster leaves a new trail effect every third step.
    if (Config.effectsLevel == 4 && this.state == 1 && this.step % 3 == 0) {
      Effect newEffect;
      (newEffect = new Effect(this.posX + this.velX, this.posY + this.velY)).direction =
        this.direction == 2 ? 2 : 0;
      this.effects.addElement(newEffect);
    }
  }

  /**
   * Takes the head of the orders queue. When hasTarget is false, the order's action is replaced
   * with defaultAction and carried out at once.
   */
  public final void acquireTarget() {
    if (this.orders.size() > 0) {
      this.currentOrder = (Order) this.orders.elementAt(0);
      this.targetEntity = this.currentOrder.target;
      this.faceTarget();
      this.orders.removeElementAt(0);
      this.targetTime = Input.currentTime;
      if (!this.hasTarget) {
        this.currentOrder.action = this.defaultAction;
        this.onAction(this.currentOrder.action, this.currentOrder.affected);
      }
    } else {
      return;
    }
  }

  /**
   * Linear scan that returns the first template with a matching id, or null.
   */
  public static MonsterInfo findTemplate(int templateId) {
    for (int i = 0; i < templates.size(); i++) {
      MonsterInfo template;
      if ((template = (MonsterInfo) templates.elementAt(i)).id == templateId) {
        return template;
      }
    }
    return null;
  }

  public final void wander() {
    // The leash is 1.5 × homeRange; for example, 40 gives 60. A monster on screen walks home,
    // while one off screen is placed back at spawn.
    if (Entity.distance(this.posX, this.posY, this.spawnX, this.spawnY) > this.homeRange + this.homeRange / 2) {
      if (Entity.isOnScreen(this) || Entity.isAreaOnScreen(this.spawnX, this.spawnY, this.boxWidth, this.boxHeight)) {
        this.targetX = this.spawnX;
        this.targetY = this.spawnY;
        this.returnHome();
      } else {
        this.posX = this.spawnX;
        this.posY = this.spawnY;
        this.targetX = this.spawnX;
        this.targetY = this.spawnY;
      }
    } else if (Entity.isOnScreen(this) || Entity.isAreaOnScreen(this.spawnX, this.spawnY, this.boxWidth, this.boxHeight)) {
      // pauseTicks takes priority: while it is positive, the monster stands still and idleTicks
      // stays at 0.
      this.idleTicks += 1L;
      if (this.state != 4) {
        if (this.pauseTicks > 0L) {
          this.idleTicks = 0L;
          this.state = 0;
          this.velX = 0;
          this.velY = 0;
          this.pauseTicks -= 1L;
        } else {
          // Near the player (under 50 pixels), a walking monster stops sooner, after delay / 3
          // with 1-in-20 odds, and then turns to face the player.
          if (Entity.distance(this.posX + this.velX, this.posY + this.velY, World.player.posX, World.player.posY) < 50) {
            if (this.state == 1) {
              if ((this.idleTicks > this.delay / 3 && Random2.nextInt(20) == 0)
                || Entity.distance(this.posX + this.velX, this.posY + this.velY, this.spawnX, this.spawnY) >= this.homeRange - this.speed) {
                this.idleTicks = 0L;
                this.state = 0;
                this.velX = 0;
                this.velY = 0;
                if (this.posX > World.player.posX) {
                  this.direction = 0;
                } else {
                  this.direction = 2;
                }
              }
            } else {
              // A standing monster near the player starts walking at speed - 2 after delay ticks;
              // its direction is then overwritten so it keeps facing the player.
              if (this.state == 0 || Random2.nextInt(30) == 0) {
                this.velX = 0;
                this.velY = 0;
                if (this.idleTicks > this.delay) {
                  this.idleTicks = 0L;
                  this.state = 1;
                  this.direction = Random2.nextInt(4);
                  this.chooseDirection(this.speed - 2);
                }
                if (this.posX > World.player.posX) {
                  this.direction = 0;
                } else {
                  this.direction = 2;
                }
              }
            }
          } else {
            // Far from the player, a monster stops walking after delay / 2 with 1-in-wanderOdds
            // odds, or when the next step would reach the home edge.
            if (this.state == 1) {
              if ((this.idleTicks > this.delay / 2 && Random2.nextInt(this.wanderOdds) == 0)
                || Entity.distance(this.posX + this.velX, this.posY + this.velY, this.spawnX, this.spawnY) >= this.homeRange - this.speed) {
                this.idleTicks = 0L;
                this.state = 0;
                this.velX = 0;
                this.velY = 0;
              }
            } else {
              if (this.state == 0) {
                this.velX = 0;
                this.velY = 0;
                if (this.idleTicks > this.delay / 2 || Random2.nextInt(this.wanderOdds) == 0) {
                  this.idleTicks = 0L;
                  this.state = 1;
                  this.direction = Random2.nextInt(4);
                  this.chooseDirection(this.speed);
                }
              }
            }
          }
        }
        // Beyond homeRange, the monster is steered back toward spawn along the axis with the
        // larger gap.
        if (Entity.distance(this.posX, this.posY, this.spawnX, this.spawnY) > this.homeRange) {
          if (Random2.abs(this.posX - this.spawnX) > Random2.abs(this.posY - this.spawnY)) {
            if (this.posX > this.spawnX) {
              this.direction = 0;
            } else {
              this.direction = 2;
            }
          } else {
            if (this.posY > this.spawnY) {
              this.direction = 1;
            } else {
              this.direction = 3;
            }
          }
          this.chooseDirection(this.speed);
        }
      }
    } else {
      // Off screen and within the leash, the monster is snapped to spawn.
      this.posX = this.spawnX;
      this.posY = this.spawnY;
      this.targetX = this.spawnX;
      this.targetY = this.spawnY;
      return;
    }
  }

  /**
   * Direction 0 moves left, 1 up, 2 right and 3 down by stepSize, with a random sideways jitter; a
   * jitter bigger than 1 costs one unit of step. Vertical moves are dropped 1 time in 3.
   * Afterwards direction only records facing, 2 for positive velX and 0 otherwise.
   */
  private void chooseDirection(int stepSize) {
    int randomOffset;
    if (Random2.abs(randomOffset = Random2.nextSigned(3)) > 1) {
      stepSize--;
    }
    switch (this.direction) {
      case 0:
        this.velY = randomOffset;
        this.velX = -stepSize;
        break;
      case 1:
        this.velY = -stepSize;
        this.velX = randomOffset;
        break;
      case 2:
        this.velY = randomOffset;
        this.velX = stepSize;
        break;
      case 3:
        this.velY = stepSize;
        this.velX = randomOffset;
    }
    if (this.velX == 0 && Random2.nextInt(3) == 0) {
      this.idleTicks = 0L;
      this.state = 0;
      this.velX = 0;
      this.velY = 0;
    }
    if (this.velX > 0) {
      this.direction = 2;
    } else {
      this.direction = 0;
    }
  }

  /**
   * Stand/walk cycle without the spawn leash: walking stops after delay ticks or with 1-in-16
   * odds, and standing ends after delay / 2 ticks or with 1-in-12 odds.
   */
  public final void updateIdle() {
    this.idleTicks += 1L;
    if (this.state != 4) {
      if (this.state == 1) {
        if (this.idleTicks > this.delay || Random2.nextInt(16) == 0) {
          this.idleTicks = 0L;
          this.state = 0;
          this.velX = 0;
          this.velY = 0;
          // On stopping, the monster turns to face its target entity, if it has one.
          if (this.targetEntity != null) {
            if (this.posX > this.targetEntity.posX) {
              this.direction = 0;
            } else {
              this.direction = 2;
            }
          }
        }
      } else {
        if (this.state == 0) {
          this.velX = 0;
          this.velY = 0;
          if (this.idleTicks > this.delay / 2 || Random2.nextInt(12) == 0) {
            this.idleTicks = 0L;
            this.state = 1;
            this.direction = Random2.nextInt(4);
            this.startWalking(this.speed);
          }
        }
      }
    }
  }

  /**
   * A timed-out order falls back to defaultAction, and an order whose target is gone is dropped.
   * Within attackRange of the next position the monster acts; otherwise it approaches only when 4
   * or more pixels off on either axis.
   */
  public final void updateTarget() {
    if (this.currentOrder != null) {
      if (Input.currentTime - this.targetTime > this.targetTimeout) {
        this.currentOrder.action = this.defaultAction;
        this.onAction(this.currentOrder.action, this.currentOrder.affected);
        return;
      }
      if (this.currentOrder.target == null) {
        this.currentOrder = null;
        return;
      }
      this.targetX = this.currentOrder.target.posX;
      this.targetY = this.currentOrder.target.posY;
      if (Entity.distance(this.posX + this.velX, this.posY + this.velY, this.currentOrder.target.posX, this.currentOrder.target.posY) <= this.attackRange) {
        this.onAction(this.currentOrder.action, this.currentOrder.affected);
      } else {
        if (Random2.abs(this.posX - this.targetX) >= 4 || Random2.abs(this.posY - this.targetY) >= 4) {
          this.approachTarget();
        }
      }
    }
  }

  /**
   * While a path yields steps (-1 ends it), only pathNode advances. Once the path is used up, the
   * next queued order is tried, and the monster goes idle only if there is none.
   */
  public final void updateGoal() {
    if (this.path != null) {
      int nextGoal;
      if ((nextGoal = this.path.nextStep()) != -1) {
        this.pathNode = nextGoal;
        return;
      }
      this.path = null;
      if (this.currentOrder == null) {
        this.acquireTarget();
      }
      if (this.currentOrder != null) {
        return;
      }
    }
    this.state = 0;
    this.onIdle();
  }

  /**
   * Puts the monster back to its fresh state near spawn: clears orders, queues and status, and
   * restores full health. cooldown -1 keeps updateMonster from counting it down.
   */
  public final void reset() {
    this.randomizePosition();
    this.hasTarget = false;
    this.targetEntity = null;
    this.orders.removeAllElements();
    this.queuedActions.removeAllElements();
    this.queuedEvents.removeAllElements();
    this.clearStatus();
    if (this.kind == 0) {
      this.stopAction();
    }
    this.frame = 0;
    this.cooldown = -1;
    this.actionCount = 0;
    this.maxFrames = 10;
    this.graceTicks = 0;
    this.step = 0;
    this.state = 0;
    this.idleTicks = 0L;
    this.deathShown = false;
    this.knockbackX = 0;
    this.knockbackY = 0;
    this.health = this.maxHealth;
    this.bounceAmount = 0;
    this.bounceTimer = 0;
  }

  public void randomizePosition() {
    boolean walkable = false;
    int attempts = 0;
    do {
      // Tries offsets around spawn and rejects positions whose tile value is 1 or -1.
      this.posX = this.spawnX + Random2.nextSigned(48);
      this.posY = this.spawnY + Random2.nextSigned(48);
      int tile;
      walkable = (tile = Input.map.tileAt(this.posX, this.posY)) != 1 && tile != -1;
      // After 16 random tries that land on tile values 1 or -1, the monster is placed exactly at
      // spawn.
      if (++attempts > 15 && !walkable) {
        walkable = true;
        this.posX = this.spawnX;
        this.posY = this.spawnY;
      }
    } while (!walkable);
  }

  /**
   * Counts death frames while moving by the knockback. When bounceTimer (lowered by 3 per tick)
   * runs out with bounceAmount above 2, the bounce shrinks by 2 and each knockback part larger
   * than 1 moves one step toward 0. After maxFrames, effect 92 spawns once and deathShown stops
   * the motion.
   */
  public final void updateDying() {
    if (this.state == 4) {
      this.frame++;
      if (!this.deathShown) {
        this.posX += this.knockbackX;
        this.posY += this.knockbackY;
        if (this.bounceTimer > 0) {
          this.bounceTimer -= 3;
          if (this.bounceTimer <= 0 && this.bounceAmount > 2) {
            this.bounceAmount -= 2;
            this.bounceTimer = this.bounceAmount;
            if (Random2.abs(this.knockbackX) > 1) {
              this.knockbackX -= this.knockbackX / Random2.abs(this.knockbackX);
            }
            if (Random2.abs(this.knockbackY) > 1) {
              this.knockbackY -= this.knockbackY / Random2.abs(this.knockbackY);
            }
          }
        } else {
          // Halving rounds towards 0, so a push either way ends at 0.
          this.knockbackX /= 2;
          this.knockbackY /= 2;
        }
        if (this.frame >= this.maxFrames) {
          World.spawnEffect((short) 92, 0, this.posX, this.posY - this.boxHeight / 2, (byte) this.direction, this);
          this.deathShown = true;
        }
      }
    }
  }

  /**
   * Checked every 10th frame. A positive respawnDelay resets the monster once the death effect has
   * shown and more than that many whole seconds have passed; otherwise the monster is marked
   * removed for good.
   */
  public final void checkRespawn() {
    if (this.state == 4) {
      if (Input.frameCount % 10 == 0) {
        if (this.respawnDelay > 0) {
          if (this.deathShown && (Input.currentTime - this.deathTime) / 1000L > this.respawnDelay) {
            this.reset();
          }
        } else {
          this.removed = true;
        }
      }
      if (this.linkedObject != null) {
        this.linkedObject = null;
      }
    }
  }

  /**
   * Performs the order only when both its action and its affected list exist, then moves to state
   * 2 and clears the order.
   */
  public void notifyTarget() {
    if (this.currentOrder != null && this.currentOrder.action != null) {
      if (this.currentOrder.affected != null) {
        World.performAction(this.currentOrder.action, this, this.currentOrder.affected);
        this.state = 2;
        this.step = 0;
        this.currentOrder = null;
      }
    }
  }

  /**
   * Non-final, so a subclass can replace what acting on an order does; here it just performs it.
   */
  public void onAction(Message action, app.game.com.silvershield.onepiece.ObjectList affected) {
    this.notifyTarget();
  }

  /**
   * The old order is cancelled but stays in currentOrder; the new one waits in the queue, and
   * hasTarget makes acquireTarget keep its action.
   */
  public final void assignTarget(Message action, app.game.com.silvershield.onepiece.ObjectList affected) {
    if (this.currentOrder != null) {
      this.currentOrder.cancel();
    }
    this.orders.addElement(new Order(this, affected, action));
    this.hasTarget = true;
  }

  /**
   * Does nothing while the player entity is in state 4.
   */
  public final void alertPlayer() {
    if (World.playerEntity.state == 4) {
      return;
    }
    World.player.alert();
  }

  public final void notifyPlayerStep(int side) {
    if (World.playerEntity.state == 4) {
      return;
    }
    World.player.notifyStep(side);
  }

  /**
   * Ambient effect 1 spawns linked effect 111 every 300 frames; all attachments are updated every
   * call.
   */
  public final void updateTimers() {
    if (this.ambientEffect == 1 && Input.frameCount % 300 == 0) {
      World.spawnLinkedEffect((short) 111, 0, this.posX, this.posY, this.spawnId, this.layer, (byte) this.direction, this, 0);
    }
    for (int i = 0; i < this.effectList.size(); i++) {
      Attachment effect;
      (effect = (Attachment) this.effectList.elementAt(i)).update();
    }
  }

  public final void drawAttachments(app.game.com.silvershield.onepiece.Graphics canvas) {
    for (int i = 0; i < this.effectList.size(); i++) {
      Attachment effect;
      (effect = (Attachment) this.effectList.elementAt(i)).draw(canvas, this.posX, this.posY);
    }
  }

  /**
   * Kills the monster at once. defaultAction fires for the current order and then for each queued
   * order; removing each order keeps index 0 pointing at the next one until the queue is empty.
   * Kind 0 then gets a knockback away from the colliding entity's source, and other kinds go to
   * Entity's handling.
   */
  public final void onCollide(Entity entity) {
    this.maxFrames = 10;
    this.health = 0;
    this.state = 4;
    this.deathTime = Input.currentTime;
    this.stopAction();
    if (this.currentOrder != null && this.currentOrder.affected != null && this.defaultAction != null) {
      World.performAction(this.defaultAction, this, this.currentOrder.affected);
    }
    int reactionIndex = 0;
    while (reactionIndex < this.orders.size()) {
      this.currentOrder = (Order) this.orders.elementAt(reactionIndex);
      if (this.currentOrder != null && this.currentOrder.affected != null && this.defaultAction != null) {
        World.performAction(this.defaultAction, this, this.currentOrder.affected);
      }
      this.orders.removeElement(this.currentOrder);
    }
    this.currentOrder = null;
    if (entity != null) {
      if (this.kind != 0) {
        super.onCollide(entity);
        return;
      }
      Entity source;
      // The source is looked up by the colliding entity's spawnId with type 0; with no source, no
      // knockback is set.
      if ((source = Entity.find(entity.spawnId, (byte) 0)) != null) {
        int vx = 0;
        int vy = 0;
        if (source != null) {
          // Knockback is twice the offset from the source. For example, an offset of 30 gives
          // 60, then 40, 26 and 17.
          vx = this.posX - source.posX << 1;
          vy = this.posY - source.posY << 1;
          // Scale the knockback down until its length is at most 20.
          while (Entity.magnitude(vx, vy) > 20) {
            vx = (vx << 1) / 3;
            vy = (vy << 1) / 3;
          }
        }
        this.deathTime = Input.currentTime;
        this.state = 4;
        this.velX = 0;
        this.velY = 0;
        this.knockbackX = vx;
        this.knockbackY = vy;
        this.bounceTimer = 0;
        this.bounceAmount = 0;
        this.maxFrames = 10;
        this.deathShown = false;
      }
    }
  }

  /**
   * Gives templates a new empty list; the static block calls it after registering the class.
   */
  public static void cinitclone() {
    templates = new app.game.com.silvershield.onepiece.ObjectList();
  }

  static {
    Static.regClass(4);
    cinitclone();
  }
}
