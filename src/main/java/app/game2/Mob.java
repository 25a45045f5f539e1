package app.game2;

import app.game2.com.silvershield.onepiece.ObjectList;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Base mob AI. The state values used here are 0 standing, 1 walking, 2 acting and 4 dead.
 * Direction 0 means left (-x), 1 up (-y), 2 right (+x) and 3 down (+y).
 */
public class Mob extends Entity {
    public byte kind;
    public int level;
    public int wanderTicks;    // tick threshold for switching between standing and walking
    public int fadeTicks;      // ticks spent in the dead state
    public int fadeLimit;      // tick threshold before the death effect spawns
    public int wanderOdds = 24;  // odds for random switches between standing and walking
    /**
     * Half-width of the home area. Beyond 1.5 times this distance the mob is sent straight back
     * home.
     */
    public int homeRange;
    public int attackRange;
    public int knockbackTicks;  // ticks remaining in push drift
    private int knockbackLevel;
    private long deathTime;    // time of death

    public static ObjectList templates;

    private long idleTicks;
    private long pauseTicks;

    public boolean hasPendingAction = false; // set once an action has been queued
    public boolean wandering = false;

    public int targetTimeout;
    private long taskStartTime; // time the current task was taken up
    public ObjectList projectiles = new ObjectList();
    ObjectList components = new ObjectList();

    private int graceTicks = 0; // ticks spent at zero HP without being dead

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    public Mob() {}

    public Mob(short id, int x, int y) {
        this.id = id;
        targetX = x;  targetY = y;
        originX = x;  originY = y;
        team = 1;
    }

    /**
     * Factory: returns the mob subclass matching the template's type.
     * type == 1: SpecialMob; otherwise BasicMob.
     */
    public static Mob create(short id, int x, int y, short templateID) {
        // Returns null for an unknown template id, so callers must check the result.
        MobTemplate tpl = findTemplate(templateID);
        if (tpl == null) return null;
        if (tpl.type == 1)
            return new SpecialMob(id, x, y, tpl);
        return new BasicMob(id, x, y, tpl);
    }

    // -------------------------------------------------------------------------
    // Rendering
    // -------------------------------------------------------------------------

    public final void render(Graphics g, int yBase) {
        // Hidden mobs draw nothing, not even their marker.
        if (hidden) return;

        if (markerType == 1 || markerType == 2) {
            // Sideways offset of the marker, depending on facing
            int offsetX = 0;
            // Only mob type 1 shifts its marker, 2 px toward the side it faces.
            if (mobType == 1) {
                offsetX = 2;
                if (facing == 2) offsetX = -2;
            }
            // Three animation frames per marker type, advancing every third tick
            int spriteFrame = (markerType - 1) * 3 + (Game.tick / 3) % 3;
            // Marker type 2 cycles frames 3, 4, 5. Each frame is held for 3 ticks, so one loop
            // takes 9 ticks.
            Draw.markerSprites.drawFrame(spriteFrame, posX + offsetX, posY + yBase, Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER, g);
        }
    }

    // -------------------------------------------------------------------------
    // Main update loop
    // -------------------------------------------------------------------------

    public void update() {
        // The cooldown counts down to -1 and rests there. reset() also restores -1 as the idle
        // value.
        if (cooldown >= 0) cooldown--;

        // Once the death effect has finished, make sure the mob is in the dead state
        if (deathFinished && state != 4) {
            state = 4;
            deathTime = Game.time;
        }

        // A new task is picked up before the death checks, so a mob at zero HP can still take one
        // this tick.
        if (currentTask == null) acquireTarget();

        if (hp <= 0) {
            if (state != 4) graceTicks++;
            // A mob at zero HP that no death handling has reached is forced into the dead state on
            // its 21st such tick.
            if (graceTicks > 20) {
                state = 4;
                deathTime = Game.time;
                graceTicks = 0;
            }
        }

        posX += velX;
        posY += velY;

        // Checked every 20th tick. Integer seconds mean at least 6000 ms must pass before a
        // resync, since 5999 / 1000 is 5. The sync time is stamped before the request, so the next
        // checks do not repeat it.
        if (!isLocal && Game.tick % 20 == 0 && (Game.time - lastSyncTime) / 1000L > 5L) {
            lastSyncTime = Game.time;
            NetworkManager.getInstance().requestEntity(id);
        }

        checkBounds();

        updateDirection();
        updateAnimation(animSpeed);
    }

    // -------------------------------------------------------------------------
    // Turns the mob toward the player while standing or walking, and steps
    // away when the player comes very close to a standing mob.
    // -------------------------------------------------------------------------
    public final void updateFacing() {
        if (state != 1 && state != 0) return;  // only while standing or walking

        // Both checks below use the same distance to the player's mob.
        int dist = Entity.distance(posX, posY, GameWorld.playerMob.posX, GameWorld.playerMob.posY);

        if (dist < Config.tileSize * 3) {
            // Turn to face player
            if (posX < GameWorld.playerMob.posX) {
                facing = 2; // face right
            } else {
                facing = 0; // face left
            }
        }

        // Player is very close to a standing mob: move the destination away from it
        if (dist < 24 && state == 0) {
            if (posX < GameWorld.playerMob.posX) {
                // Only the x target moves, by 24 px on the side away from the player.
                targetX = posX - 24;
            } else {
                targetX = posX + 24;
            }
        }
    }

    // -------------------------------------------------------------------------
    // Ages the live projectiles and, in graphics mode 4, adds a new one every
    // third tick while the mob is walking.
    // -------------------------------------------------------------------------
    public final void updateProjectiles() {
        // A projectile is removed on the update that brings its age to 6, since 6 / 2 = 3 > 2. So
        // it is drawn for at most five updates.
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile proj;
            (proj = (Projectile) projectiles.get(i)).age++;  // advance flight tick

            if (proj.age / 2 > 2) {
                // Projectile has lived too long — remove it
                projectiles.remove(proj);
                // Step back so slot i is read again after the removal.
                i--;
            }
        }

        // New projectiles are created only while walking, on every third action tick, starting
        // from the mob's next position.
        if (Config.graphicsMode == 4 && state == 1 && frame % 3 == 0) {
            Projectile newProj = new Projectile(posX + velX, posY + velY);
            newProj.direction = (direction == 2) ? 2 : 0; // directional sprite set
            projectiles.add(newProj);
        }
    }

    // -------------------------------------------------------------------------
    // Takes the first queued task and makes its entity the current target;
    // without a pending action the default event is triggered right away.
    // -------------------------------------------------------------------------
    public final void acquireTarget() {
        // An empty queue leaves currentTask null, and update() will try again next tick.
        if (taskQueue.size() <= 0) return;

        currentTask = (ActionTask) taskQueue.get(0);
        target = currentTask.target;
        faceTarget();

        taskQueue.removeAt(0);
        // The chase timeout in updateChase is measured from this moment.
        taskStartTime = Game.time;

        // Once queueAction has set the flag, the default event is no longer fired here until
        // reset() clears it.
        if (!hasPendingAction) {
            currentTask.event = defaultEvent;
            onTrigger(currentTask.event, currentTask.params);
        }
    }

    // -------------------------------------------------------------------------
    // Looks up the mob template with the given id.
    // -------------------------------------------------------------------------
    public static MobTemplate findTemplate(int templateID) {
        // Linear search. With duplicate ids the first template in the list wins.
        for (int i = 0; i < templates.size(); i++) {
            MobTemplate tpl = (MobTemplate) templates.get(i);
            if (tpl.id == templateID) return tpl;
        }
        return null;
    }

    // -------------------------------------------------------------------------
    // Idle AI: keeps the mob near its home point, switches between standing
    // and walking, and turns toward a nearby player.
    // -------------------------------------------------------------------------
    public final void updateMovement() {
        // Leash check. With homeRange 40, a mob more than 60 px from home is sent back.
        int distToSpawn = Entity.distance(posX, posY, homeX, homeY);

        // Too far from home — walk back
        if (distToSpawn > homeRange + homeRange / 2) {
            if (Entity.isOnScreen(this) || Entity.isAreaOnScreen(homeX, homeY, width, height)) {
                targetX = homeX;
                targetY = homeY;
                startPath();
            } else {
                // Teleport home when neither the mob nor its home is on screen
                posX = homeX;
                posY = homeY;
                targetX = homeX;
                targetY = homeY;
            }
            return;
        }

        // Not on screen — stay at home
        if (!Entity.isOnScreen(this) && !Entity.isAreaOnScreen(homeX, homeY, width, height)) {
            // Neither the mob nor its home is visible, so it is parked at home rather than
            // simulated.
            posX = homeX;
            posY = homeY;
            targetX = homeX;
            targetY = homeY;
            return;
        }

        // Decide whether to start or stop moving
        idleTicks++;
        // idleTicks still advances while dead, because it is incremented before this check.
        if (state == 4) return; // skip if dying

        // While paused, the mob is held standing and its idle count stays at zero.
        if (pauseTicks > 0L) {
            idleTicks = 0L;
            state = 0;
            velX = 0;
            velY = 0;
            pauseTicks--;
        } else {
            // Check how close the player is right now
            int playerDist = Entity.distance(posX + velX, posY + velY,
                    GameWorld.playerMob.posX, GameWorld.playerMob.posY);

            // Player within 50 px. A walking mob stops after a third of wanderTicks on a 1-in-20
            // roll, or when its next step would come within speed of the home edge.
            if (playerDist < 50) {
                // Player is close
                if (state == 1) {
                    // Currently moving; decide whether to stop
                    if ((idleTicks > wanderTicks / 3
                            && MathUtil.random(20) == 0)
                            || Entity.distance(posX + velX, posY + velY, homeX, homeY) >= homeRange - speed) {
                        idleTicks = 0L;
                        state = 0;
                        velX = 0;
                        velY = 0;
                        // Turn to face player
                        if (posX > GameWorld.playerMob.posX) {
                            direction = 0; // face left
                        } else {
                            direction = 2; // face right
                        }
                    }
                } else if (state == 0 || MathUtil.random(30) == 0) {
                    // Reached when standing, or on a 1-in-30 roll in any other non-walking state.
                    // The mob faces the player afterwards, even when it has just started walking.
                    velX = 0;
                    velY = 0;
                    if (idleTicks > wanderTicks) {
                        idleTicks = 0L;
                        state   = 1;
                        direction = MathUtil.random(4);
                        // Walks 2 slower than normal while the player is near.
                        startMove(speed - 2);
                    }
                    if (posX > GameWorld.playerMob.posX) {
                        direction = 0;
                    } else {
                        direction = 2;
                    }
                }
            } else {
                // Player is far away
                if (state == 1) {
                    // Player far away. A walking mob stops after half of wanderTicks on a
                    // 1-in-wanderOdds roll, or when it nears the home edge.
                    if ((idleTicks > wanderTicks / 2
                            && MathUtil.random(wanderOdds) == 0)
                            || Entity.distance(posX + velX, posY + velY, homeX, homeY) >= homeRange - speed) {
                        idleTicks = 0L;
                        state = 0;
                        velX = 0;
                        velY = 0;
                    }
                } else if (state == 0) {
                    velX = 0;
                    velY = 0;
                    // Either condition starts a walk, so a standing mob never waits longer than
                    // half of wanderTicks.
                    if (idleTicks > wanderTicks / 2
                            || MathUtil.random(wanderOdds) == 0) {
                        idleTicks = 0L;
                        state   = 1;
                        direction = MathUtil.random(4);
                        startMove(speed);
                    }
                }
            }
        }

        // If outside home range, walk in the direction of home
        if (Entity.distance(posX, posY, homeX, homeY) > homeRange) {
            // Heads home along the axis with the larger gap, then startMove sets the velocity.
            if (MathUtil.abs(posX - homeX) > MathUtil.abs(posY - homeY)) {
                if (posX > homeX) direction = 0;
                else              direction = 2;
            } else {
                if (posY > homeY) direction = 1;
                else              direction = 3;
            }
            startMove(speed);
        }
    }

    // -------------------------------------------------------------------------
    // Helper used by updateMovement: begin a movement toward direction
    // with a random lateral deviation.
    // -------------------------------------------------------------------------
    private void startMove(int speed) {
        // Adds sideways drift. A drift of more than 1 in either direction costs 1 speed, so the
        // diagonal stays close in pace.
        int lateral = MathUtil.randomSigned(3);
        if (MathUtil.abs(lateral) > 1) speed--;

        switch (direction) {
            case 0:
                velY = lateral;
                velX  = -speed;
                break;
            case 1:
                velY    = -speed;
                velX = lateral;
                break;
            case 2:
                velY = lateral;
                velX  = speed;
                break;
            case 3:
                velY    = speed;
                velX = lateral;
                break;
        }

        // Stop if there is no horizontal movement and there is a 1-in-3 chance
        if (velX == 0 && MathUtil.random(3) == 0) {
            idleTicks = 0L;
            state  = 0;
            velX = 0;
            velY    = 0;
        }

        // Update primary direction to match horizontal movement
        if (velX > 0) direction = 2;
        else               direction = 0;
    }

    // -------------------------------------------------------------------------
    // Wander AI: switches between standing and walking at random, facing the
    // current target when stopping.
    // -------------------------------------------------------------------------
    public final void updateWander() {

        // Walking stops after wanderTicks or on a 1-in-16 roll. Standing ends after half of
        // wanderTicks or on a 1-in-12 roll.
        idleTicks++;
        if (state == 4) return; // skip if dying

        if (state == 1) {
            // Currently moving — decide whether to stop
            if (idleTicks > wanderTicks || MathUtil.random(16) == 0) {
                idleTicks = 0L;
                state = 0;
                velX = 0;
                velY  = 0;

                if (target != null) {
                    // Turn to face the target
                    if (posX > target.posX)
                        direction = 0;     // face left
                    else
                        direction = 2;     // face right
                }
            }
        } else if (state == 0) {
            // Standing — check whether to start walking again
            velX = 0;
            velY  = 0;

            if (idleTicks > wanderTicks / 2 || MathUtil.random(12) == 0) {
                idleTicks = 0L;
                state = 1;
                direction = MathUtil.random(4);
                startMove(speed);
            }
        }
    }

    // -------------------------------------------------------------------------
    // Chase AI: follow the current task's target and trigger its action when
    // within attack range.
    // -------------------------------------------------------------------------
    public final void updateChase() {
        if (currentTask == null) return;

        // Timeout guard — give up if chasing too long
        if (Game.time - taskStartTime > targetTimeout) {
            currentTask.event = defaultEvent;
            onTrigger(currentTask.event, currentTask.params);
            return;
        }

        // The task is dropped without any event once its target is gone.
        if (currentTask.target == null) { currentTask = null; return; }

        // Steer toward the target's current position
        targetX = currentTask.target.posX;
        targetY = currentTask.target.posY;

        // Close enough to attack — fire the action now
        if (Entity.distance(posX + velX, posY + velY,
                currentTask.target.posX, currentTask.target.posY) <= attackRange) {
            onTrigger(currentTask.event, currentTask.params);
        } else if (MathUtil.abs(posX - targetX) < 4
                && MathUtil.abs(posY - targetY) < 4) {
            // Destination reached (no adjustment needed)
        } else {
            stepTowardTarget();
        }
    }

    // -------------------------------------------------------------------------
    // Plays the current action animation; when it ends, takes up the next
    // task or falls back to standing idle.
    // -------------------------------------------------------------------------
    public final void updateStance() {
        if (actionAnimation != null) {
            int spriteID = actionAnimation.nextFrame();
            // -1 marks the end of the animation.
            if (spriteID != -1) {
                // Animation still running — show its next frame
                spriteFrame = spriteID;
                return;
            }

            // Animation finished — clear it and try to pick up the next task
            actionAnimation = null;
            if (currentTask == null) acquireTarget();
            // A newly taken task keeps the current state, and the idle fallback is skipped.
            if (currentTask != null) return;
        }

        // No further task — fall back to standing idle
        state  = 0; // enter idle state
        enterIdle();
    }

    // -------------------------------------------------------------------------
    // Full mob reset: clear targeting state, place the mob near its home,
    // clear the queues and restore the mob to a living state.
    // -------------------------------------------------------------------------
    public final void reset() {
        // Place at a random walkable spot near home
        placeNearHome();

        // Clearing the flag lets acquireTarget fire the default event on its own again.
        hasPendingAction = false;
        target   = null;
        taskQueue.clear();
        effectQueue.clear();
        statusList.clear();

        clearEffects();

        if (mobType == 0) resetAppearance();

        fadeTicks      = 0;
        // -1 is the idle value that update() counts down to.
        cooldown         = -1;
        hitCount      = 0;
        // 10 matches the value onKilled sets, so the next death fades out at the same speed.
        fadeLimit      = 10;
        graceTicks   = 0;
        frame        = 0;
        state        = 0;
        idleTicks      = 0L;
        deathFinished    = false;
        pushX      = 0;
        pushY      = 0;
        // HP is restored last, after the death counters are cleared.
        hp  = maxHp;
        knockbackLevel = 0;
        knockbackTicks = 0;
    }

    // -------------------------------------------------------------------------
    // Helper used by reset(): pick a random walkable tile in a radius
    // around home; after 16 failed attempts the home point is used.
    // -------------------------------------------------------------------------
    public void placeNearHome() {
        // Tries up to 16 spots within the randomSigned(48) range around home. Tile values 1 and -1
        // are rejected. Home itself is used untested when every try fails.
        int attempts = 0;
        boolean placed;
        do {
            posX = homeX + MathUtil.randomSigned(48);
            posY = homeY + MathUtil.randomSigned(48);

            int tileAttr = Game.level.tileAt(posX, posY);

            placed = (tileAttr != 1 && tileAttr != -1);

            attempts++;
            if (!placed && attempts > 15) {
                // Gave up searching — use home
                placed = true;
                posX = homeX;
                posY = homeY;
            }
        } while (!placed);
    }

    // -------------------------------------------------------------------------
    // Post-death physics: drift in the knockback direction, decay the push,
    // advance the fade timer, and spawn the death effect at the threshold.
    // -------------------------------------------------------------------------
    public final void updateDying() {
        if (state != 4) return;

        // fadeTicks advances even after the death effect has spawned.
        fadeTicks++;

        // Drift stops once the effect has spawned, so the mob moves for at most fadeLimit ticks.
        if (deathFinished) return;

        // Drift in the push direction
        posX += pushX;
        posY += pushY;

        // With knockbackLevel 8 the countdown runs 8, 5, 2, -1. It then reloads at 6, and each
        // reload lowers the push by 1 per axis until the level is 2 or less.
        if (knockbackTicks > 0) {
            // Still in the push phase — count down and decay
            knockbackTicks -= 3;
            if (knockbackTicks <= 0 && knockbackLevel > 2) {
                knockbackLevel -= 2;
                knockbackTicks = knockbackLevel;
                // Reduce drift speed by one step
                if (MathUtil.abs(pushX) > 1) pushX -= pushX / MathUtil.abs(pushX);
                if (MathUtil.abs(pushY) > 1) pushY -= pushY / MathUtil.abs(pushY);
            }
        } else {
            // Halve the drift
            pushX /= 2;
            pushY /= 2;
        }

        // With fadeLimit 10, effect 92 spawns on the 10th dying update, centred vertically on the
        // mob.
        if (fadeTicks >= fadeLimit) {
            // Spawn death effect (type 92, current direction)
            GameWorld.spawnEffect((short) 92, 0, posX, posY - height / 2, (byte) direction, this);
            deathFinished = true;
        }
    }

    // -------------------------------------------------------------------------
    // While dead: once the death effect has finished and respawnDelay seconds
    // have passed, the mob is reset; without a delay it is marked for removal.
    // -------------------------------------------------------------------------
    public final void checkRespawn() {
        if (state != 4) return;

        // Checked every 10th tick only.
        if (Game.tick % 10 == 0) {
            if (respawnDelay > 0) {
                // Has a respawn delay — wait then reset the mob
                if (deathFinished && (Game.time - deathTime) / 1000L > respawnDelay) {
                    reset();
                }
            } else {
                // No respawn delay — mark for removal
                removed = true;
            }
        }

        if (lastAttacker != null)
            lastAttacker = null;
    }

    // -------------------------------------------------------------------------
    // Runs the current task's event and clears the task.
    // -------------------------------------------------------------------------
    public void applyHit() {
        // Nothing happens, and the task is kept, unless the task, its event and its params are all
        // present.
        if (currentTask == null || currentTask.event == null || currentTask.params == null) return;

        GameWorld.runEvent(currentTask.event, this, currentTask.params);
        state = 2; // enter action state
        frame  = 0;
        currentTask = null;
    }

    // -------------------------------------------------------------------------
    // Death response: zero HP, run the default event for all pending tasks,
    // and push the mob away from the killer.
    // -------------------------------------------------------------------------
    public final void onKilled(Entity killer) {
        // The dead state and the event flush happen before the type check, so every mob type gets
        // them.
        fadeLimit = 10;
        hp  = 0;
        state   = 4;
        deathTime = Game.time;

        resetAppearance();

        // Run the default event for the current and every queued task
        if (currentTask != null && currentTask.params != null && defaultEvent != null) {
            GameWorld.runEvent(defaultEvent, this, currentTask.params);
        }
        // Every queued task is flushed with the default event and removed, leaving the queue
        // empty.
        while (0 < taskQueue.size()) {
            currentTask = (ActionTask) taskQueue.get(0);
            if (currentTask != null && currentTask.params != null && defaultEvent != null) {
                GameWorld.runEvent(defaultEvent, this, currentTask.params);
            }
            taskQueue.remove(currentTask);
        }
        currentTask = null;

        if (killer != null) {
            if (mobType != 0) {
                // Other mob types use the base handling
                super.onKilled(killer);
                return;
            }

            Entity killerMob = Entity.find(killer.id, (byte)0);
            int knockDist = 0;
            int fade = 10;
            if (killerMob != null) {
                int dxKb = 0;
                int dyKb = 0;
                if (killerMob != null) {
                    // The push starts at twice the offset from the killer. It then shrinks by 2/3
                    // per axis until Entity.length reports at most 20. An offset of (15, 0) gives
                    // 30, which becomes 20.
                    dxKb = posX - killerMob.posX << 1;
                    dyKb = posY - killerMob.posY << 1;
                    for (; Entity.length(dxKb, dyKb) > 20; dyKb = (dyKb << 1) / 3) {
                        dxKb = (dxKb << 1) / 3;
                    }
                }
                knockDist = 0;
                fade = 10;
                pushY = dyKb;
                pushX = dxKb;
                deathFinished = false;
                state = 4;
                deathTime = Game.time;

                // Zero knockback ticks send updateDying straight to the halving branch.
                knockbackTicks = knockDist;
                knockbackLevel = knockDist;
                fadeLimit = fade;
                state  = 4;
                velX = 0;
                velY    = 0;
            }
        }
    }

    // -------------------------------------------------------------------------
    // Receive an incoming action event; the base implementation runs the
    // current task's event.
    // -------------------------------------------------------------------------
    public void onTrigger(GameEvent event, ObjectList data) {
        // Subclasses override this. The base version ignores both arguments and runs the current
        // task.
        applyHit();
    }

    // -------------------------------------------------------------------------
    // Cancel the current task, queue a new ActionTask and flag the mob as
    // having a pending action.
    // -------------------------------------------------------------------------
    public final void queueAction(GameEvent event, ObjectList data) {
        // The new task goes to the back of the queue and is only taken once the current task is
        // cleared.
        if (currentTask != null) currentTask.cancel();
        taskQueue.add(new ActionTask(this, data, event));
        hasPendingAction = true;
    }

    // -------------------------------------------------------------------------
    // Runs the chase update of the player's mob unless the player is dead.
    // -------------------------------------------------------------------------
    public final void updateFromPlayer() {
        // Player is dead — skip processing entirely
        if (GameWorld.player.state == 4) return;

        // This drives the player's mob, not this mob.
        GameWorld.playerMob.updateChase();
    }

    // -------------------------------------------------------------------------
    // Starts a movement of the player's mob with the given speed unless the
    // player is dead.
    // -------------------------------------------------------------------------
    public final void hitByPlayer(int speed) {
        // Player is dead — skip
        if (GameWorld.player.state == 4) return;

        // speed is passed to startMove as a speed in the player mob's current direction.
        GameWorld.playerMob.startMove(speed);
    }

    public final int getKind() {
        return kind;
    }

    // -------------------------------------------------------------------------
    // Once per game tick: emits effect 111 every 300 ticks (if emitsEffect
    // is 1), then updates each component.
    // -------------------------------------------------------------------------
    public final void updateComponents() {
        // Fires on ticks that are multiples of 300, so once per 300 ticks as long as this runs
        // once per tick.
        if (emitsEffect == 1 && Game.tick % 300 == 0) {
            GameWorld.spawnOwnedEffect((short) 111, 0, posX, posY,
                    id, team, (byte) direction, this, 0);
        }

        for (int i = 0; i < components.size(); i++) {
            Component comp = (Component) components.get(i);
            comp.update();
        }
    }

    // -------------------------------------------------------------------------
    // Forwards the render call to each component, anchored at the mob's position.
    // -------------------------------------------------------------------------
    public final void renderComponents(Graphics g) {
        for (int i = 0; i < components.size(); i++) {
            Component comp = (Component) components.get(i);
            comp.render(g, posX, posY);
        }
    }

    static { Static.regClass(4); cinitclone(); } public static void cinitclone() { templates = new ObjectList();  }
}
