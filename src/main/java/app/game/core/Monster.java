/*
 * Holds the state and per-frame behaviour of a non-player creature on team 1. `create` looks up a
 * `MonsterInfo` in the static `templates` list and builds a `VariantMonster` when its type is 1,
 * otherwise a `StandardMonster`. `update` runs each frame: it pulls queued tasks through
 * `acquireTarget`, applies velocity and periodically asks the server to sync. Queued actions enter
 * `scheduler` via `addPendingAction`, become `currentTask` and are carried out by `attackTarget`
 * through `onHit`. Death sets state 4: `onKilled` sets a knockback, `slideAway` moves the body
 * until `lifeTicks`, and `checkExpiry` then resets the monster after `respawnDelay` or removes it.
 */
package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

import javax.microedition.lcdui.Graphics;

public class Monster extends Entity {

    public byte kind;
    public int width;
    public int ticks;
    /**
     * One-in-`idleChance` odds used by `wander` to switch between walking and idling when the
     * player is not near.
     */
    public int idleChance = 24;
    public int homeRange;
    public int attackRange;
    /**
     * Tick count that `wander` and `patrol` compare against `stateCounter` before changing between
     * idle (state 0) and walking (state 1).
     */
    public int thinkInterval;
    /**
     * Number of state-4 ticks `slideAway` runs before spawning effect 92 and setting `dead`;
     * `reset` and `onKilled` set it to 10.
     */
    public int lifeTicks;
    /**
     * Knockback slide countdown; `slideAway` lowers it by 3 per tick and refills it from
     * `slideStep`, which shrinks by 2 each refill.
     */
    public int slideTicks;
    private int slideStep;
    /**
     * `Game.time` when state 4 was entered; `checkExpiry` measures the respawn delay from it in
     * seconds.
     */
    private long stateTime;
    /**
     * Ticks spent in the current idle or walking phase, zeroed at each phase change.
     */
    private long stateCounter;
    /**
     * Set by `addPendingAction`; while true, `acquireTarget` takes a task without firing
     * `basicAttack` at once.
     */
    public boolean targetLocked = false;
    public boolean dormant = false;
    /**
     * Compared with `Game.time - targetSetTime` in `followTarget`, so it is in the same units as
     * `Game.time`.
     */
    public int followTimeout;
    private long targetSetTime;
    public ObjectList effects = new ObjectList();
    public ObjectList listeners = new ObjectList();
    public static ObjectList templates;
    /**
     * Frames during which hp has stayed at or below zero without state 4; past 20, `update` forces
     * state 4.
     */
    private int graceTicks = 0;
    /**
     * While positive, `wander` keeps the monster idle and lowers it by one per call.
     */
    private long pauseTicks;

    static {
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Replaces `templates` with an empty list, so calling it again drops every loaded template.
     */
    public static void cinitclone() {
        templates = new ObjectList();
    }

    public Monster() {

    }

    /**
     * Start and target are both the spawn point; `homeX`/`homeY`, used by `wander` and
     * `randomizeSpawn`, are not set here.
     */
    public Monster(short monsterId, int spawnX, int spawnY) {
        this.id = monsterId;
        this.targetX = spawnX;
        this.targetY = spawnY;
        this.startX = spawnX;
        this.startY = spawnY;
        this.team = 1;
    }

    /**
     * Returns null when no template has `typeId`, so callers must handle a missing monster.
     */
    public static Monster create(short id, int x, int y, short typeId) {
        MonsterInfo info = findTemplate(typeId);
        if (info == null) return null;

        if (info.type == 1) {
            return new VariantMonster(id, x, y, info);
        }
        return new StandardMonster(id, x, y, info);
    }

    /**
     * Draws only the status overlay, and only for status effects 1 and 2. The frame is
     * (statusEffect-1)*3 plus a three-step cycle; statusEffect 2 at frame 7 gives 3 + (7/3)%3 = 5.
     * Variant 1 shifts it 2 px, or -2 px when `faceDir` is 2.
     */
    public final void draw(Graphics g, int yOffset) {
        if (hidden) return;
        if (statusEffect == 1 || statusEffect == 2) {
            int flip = 0;
            if (variant == 1) {
                flip = 2;
                if (faceDir == 2) flip = -2;
            }
            Resources.statusSprites.drawFrame((statusEffect - 1) * 3 + Game.frame / 3 % 3, posX + flip, posY + yOffset, javax.microedition.lcdui.game.Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER, g);
        }
    }

    public void update() {
        // At -1 the countdown stops, since only non-negative values are decremented.
        if (cooldown >= 0) cooldown--;
        if (dead && state != 4) {
            state = 4;
            stateTime = Game.time;
        }
        if (currentTask == null) acquireTarget();
        if (hp <= 0) {
            // Counts frames at zero hp; on the 21st such frame state 4 is forced and `stateTime`
            // recorded.
            if (state != 4) graceTicks++;
            if (graceTicks > 20) {
                state = 4;
                stateTime = Game.time;
                graceTicks = 0;
            }
        }
        posX += velX;
        posY += velY;
        // Ask the server to sync this actor at most every five seconds
        if (!syncDisabled && Game.frame % 20 == 0) {
            if ((Game.time - lastSyncTime) / 1000L > 5L) {
                lastSyncTime = Game.time;
                Connection.get().requestSync(id);
            }
        }
        // Runs after the position change, so both hooks see this frame's new `posX`/`posY`.
        postMove();
        postUpdate();
        playAnimation(animationId);
    }

    /**
     * Only in idle or walking: within three tiles it faces the player. When idle within 24 px, it
     * sets a target 24 px further along the side away from the player.
     */
    public final void steerAroundPlayer() {
        if (state == 1 || state == 0) {
            int dist = distance(posX, posY, Level.player.posX, Level.player.posY);
            if (dist < Settings.tileSize * 3) {
                if (posX < Level.player.posX) faceDir = 2;
                else faceDir = 0;
            }
            if (dist < 24 && state == 0) {
                if (posX < Level.player.posX) targetX = posX - 24;
                else targetX = posX + 24;
            }
        }
    }

    /**
     * Each effect lives until age 6 (6/2 = 3 > 2); `i--` keeps the loop from skipping the element
     * that slides into the removed slot.
     */
    public final void tickEffects() {
        for (int i = 0; i < effects.size(); i++) {
            Effect e = (Effect) effects.get(i);
            e.age++;
            if (e.age / 2 > 2) {
                effects.remove(e);
                i--;
            }
        }
        // Trail effects appear only at detail level 4, while walking, on every third animation
        // frame.
        if (Settings.detailLevel == 4 && state == 1 && animFrame % 3 == 0) {
            Effect e = new Effect(posX + velX, posY + velY);
            e.facing = (direction == 2 ? 2 : 0);
            effects.add(e);
        }
    }

    /**
     * Takes the oldest queued task, faces its target and stamps `targetSetTime` for the
     * `followTarget` timeout. When not locked, it swaps the event for `basicAttack` and fires
     * `onHit` at once.
     */
    public final void acquireTarget() {
        if (scheduler.size() > 0) {
            currentTask = (Task) scheduler.get(0);
            targetActor = currentTask.target;
            faceTarget();
            scheduler.removeAt(0);
            targetSetTime = Game.time;
            if (!targetLocked) {
                currentTask.event = basicAttack;
                onHit(currentTask.event, currentTask.targets);
            }
        }
    }

    /**
     * Linear search returning the first template with a matching id, or null.
     */
    public static MonsterInfo findTemplate(int typeId) {
        for (int i = 0; i < templates.size(); i++) {
            MonsterInfo info = (MonsterInfo) templates.get(i);
            if (info.id == typeId) return info;
        }
        return null;
    }

    /**
     * Leaving 1.5×`homeRange` (60 px for a range of 40) sends it home: it walks if it or its home
     * area is visible, otherwise it teleports. Within range it alternates idle and walking. Near
     * the player it walks at `speed - 2` and turns to face the player. A final check steers it
     * back along the larger axis when it is past `homeRange`.
     */
    public final void wander() {
        // Return to home position if too far
        if (distance(posX, posY, homeX, homeY) > homeRange + homeRange / 2) {
            if (isVisible(this) || isAreaVisible(homeX, homeY, collisionWidth, collisionHeight)) {
                targetX = homeX;
                targetY = homeY;
                beginWalk();
            } else {
                posX = homeX;
                posY = homeY;
                targetX = homeX;
                targetY = homeY;
            }
        } else if (!isVisible(this) && !isAreaVisible(homeX, homeY, collisionWidth, collisionHeight)) {
            // Nobody can see it: snap back home
            posX = homeX;
            posY = homeY;
            targetX = homeX;
            targetY = homeY;
        } else {
            stateCounter++;
            if (state != 4) {
                // Pause between moves
                if (pauseTicks > 0L) {
                    stateCounter = 0L;
                    state = 0;
                    velY = 0;
                    velX = 0;
                    pauseTicks--;
                } else if (distance(posX + velX, posY + velY, Level.player.posX, Level.player.posY) < 50) {
                    // Player is nearby (within 50 px)
                    if (state == 1) {
                        // Walking - consider stopping
                        if ((stateCounter > thinkInterval / 3 && MathUtil.random(20) == 0) || distance(posX + velX, posY + velY, homeX, homeY) >= homeRange - speed) {
                            stateCounter = 0L;
                            state = 0;
                            velY = 0;
                            velX = 0;
                            if (posX > Level.player.posX) direction = 0;
                            else direction = 2;
                        }
                    } else if (state == 0 || MathUtil.random(30) == 0) {
                        // Idle - maybe start walking
                        velY = 0;
                        velX = 0;
                        if (stateCounter > thinkInterval) {
                            stateCounter = 0L;
                            state = 1;
                            direction = MathUtil.random(4);
                            chooseDirection(speed - 2);
                        }
                        if (posX > Level.player.posX) direction = 0;
                        else direction = 2;
                    }
                } else if (state == 1) {
                    // Stops walking at random after half of thinkInterval, or as soon as the next
                    // step would come within one speed of the homeRange edge.
                    if ((stateCounter > thinkInterval / 2 && MathUtil.random(idleChance) == 0) || distance(posX + velX, posY + velY, homeX, homeY) >= homeRange - speed) {
                        stateCounter = 0L;
                        state = 0;
                        velY = 0;
                        velX = 0;
                    }
                } else if (state == 0) {
                    velY = 0;
                    velX = 0;
                    if (stateCounter > thinkInterval / 2 || MathUtil.random(idleChance) == 0) {
                        stateCounter = 0L;
                        state = 1;
                        direction = MathUtil.random(4);
                        chooseDirection(speed);
                    }
                }
                // Too far from home - walk back
                if (distance(posX, posY, homeX, homeY) > homeRange) {
                    // Directions follow `chooseDirection`: 0 is -x, 1 is -y, 2 is +x and 3 is +y.
                    if (MathUtil.abs(posX - homeX) > MathUtil.abs(posY - homeY)) {
                        if (posX > homeX) direction = 0;
                        else direction = 2;
                    } else {
                        if (posY > homeY) direction = 1;
                        else direction = 3;
                    }
                    chooseDirection(speed);
                }
            }
            return;
        }
    }

    /**
     * Sets the velocity for `direction` plus a random sideways drift, with one less speed when the
     * drift exceeds 1. A vertical move with no x component falls back to idle one time in three.
     * `direction` then collapses to 0 or 2 by the sign of `velX`, so it ends as a facing value.
     */
    private void chooseDirection(int speed) {
        int variation = MathUtil.randomSigned(3);
        if (MathUtil.abs(variation) > 1) speed--;
        switch (direction) {
            case 0:
                velY = variation;
                velX = -speed;
                break;
            case 1:
                velY = -speed;
                velX = variation;
                break;
            case 2:
                velY = variation;
                velX = speed;
                break;
            case 3:
                velY = speed;
                velX = variation;
                break;
        }
        if (velX == 0 && MathUtil.random(3) == 0) {
            stateCounter = 0L;
            state = 0;
            velX = 0;
            velY = 0;
        }
        if (velX > 0) direction = 2;
        else direction = 0;
    }

    /**
     * A simpler idle/walk cycle that uses `startMoving`. When stopping without a `targetActor`, it
     * returns before setting a facing.
     */
    public final void patrol() {
        stateCounter++;
        if (state != 4) {
            if (state == 1) {
                // Walking - consider stopping
                if (stateCounter > thinkInterval || MathUtil.random(16) == 0) {
                    stateCounter = 0L;
                    state = 0;
                    velY = 0;
                    velX = 0;
                    if (targetActor == null) return;
                    if (posX > targetActor.posX) direction = 0;
                    else direction = 2;
                }
            } else if (state == 0) {
                velY = 0;
                velX = 0;
                if (stateCounter > thinkInterval / 2 || MathUtil.random(12) == 0) {
                    stateCounter = 0L;
                    state = 1;
                    direction = MathUtil.random(4);
                    startMoving(speed);
                }
            }
        }
    }

    /**
     * After `followTimeout` the task fires with `basicAttack` wherever the monster is. A task
     * whose target is gone is dropped.
     */
    public final void followTarget() {
        if (currentTask == null) return;
        if (Game.time - targetSetTime > followTimeout) {
            currentTask.event = basicAttack;
            onHit(currentTask.event, currentTask.targets);
            return;
        }
        if (currentTask.target == null) {
            currentTask = null;
            return;
        }
        targetX = currentTask.target.posX;
        targetY = currentTask.target.posY;
        // Attacks when within attackRange. Otherwise it keeps walking while more than 3 px off on
        // either axis.
        if (distance(posX + velX, posY + velY, currentTask.target.posX, currentTask.target.posY) <= attackRange) {
            onHit(currentTask.event, currentTask.targets);
        } else if (MathUtil.abs(posX - targetX) >= 4 || MathUtil.abs(posY - targetY) >= 4) {
            continueWalk();
        }
    }

    /**
     * `path.next()` returns -1 at the end of the path. The monster then tries the next queued task
     * and goes idle only if none exists.
     */
    public final void followPath() {
        if (path != null) {
            int dir = path.next();
            if (dir == -1) {
                path = null;
                if (currentTask == null) acquireTarget();
                if (currentTask == null) {
                    state = 0;
                    onPathEnd();
                }
                return;
            }
            pathDir = dir;
        } else {
            state = 0;
            onPathEnd();
        }
    }

    /**
     * `randomizeSpawn` runs first, so the new position is already set before the state is cleared.
     * A `cooldown` of -1 keeps `update` from decrementing it.
     */
    public final void reset() {
        randomizeSpawn();
        targetLocked = false;
        targetActor = null;
        scheduler.clear();
        pendingHits.clear();
        pendingEffects.clear();
        clearStatus();
        if (variant == 0) resetPose();
        ticks = 0;
        cooldown = -1;
        hitCount = 0;
        lifeTicks = 10;
        graceTicks = 0;
        animFrame = 0;
        state = 0;
        stateCounter = 0L;
        dead = false;
        knockX = 0;
        knockY = 0;
        hp = maxHp;
        slideStep = 0;
        slideTicks = 0;
    }

    public void randomizeSpawn() {
        int tries = 0;
        boolean placed;
        // Candidates fall within the randomSigned(48) range of home and are rejected on tile 1 or
        // -1. After 16 rejected tries, home itself is used.
        do {
            posX = homeX + MathUtil.randomSigned(48);
            posY = homeY + MathUtil.randomSigned(48);
            int region = Game.map.tileAt(posX, posY);
            placed = (region != 1 && region != -1);
            tries++;
            if (!placed && tries > 15) {
                placed = true;
                posX = homeX;
                posY = homeY;
            }
        } while (!placed);
    }

    /**
     * Applies the knockback each tick in state 4 until `dead`. With `slideTicks` at 0, as
     * `onKilled` leaves it, the push halves each tick: 20, 10, 5, 2, 1, 0.
     */
    public final void slideAway() {
        if (state == 4) {
            ticks++;
            if (!dead) {
                posX += knockX;
                posY += knockY;
                if (slideTicks > 0) {
                    slideTicks -= 3;
                    // On each refill the slide period shrinks by 2 and each knock component moves
                    // one step toward zero.
                    if (slideTicks <= 0 && slideStep > 2) {
                        slideStep -= 2;
                        slideTicks = slideStep;
                        if (MathUtil.abs(knockX) > 1) knockX -= knockX / MathUtil.abs(knockX);
                        if (MathUtil.abs(knockY) > 1) knockY -= knockY / MathUtil.abs(knockY);
                    }
                } else {
                    knockX /= 2;
                    knockY /= 2;
                }
                if (ticks >= lifeTicks) {
                    Level.spawnEffect((short) 92, 0, posX, posY - collisionHeight / 2, (byte) direction, this);
                    dead = true;
                }
            }
        }
    }

    /**
     * Checked every 10th frame: with a positive `respawnDelay` (seconds), a dead monster resets
     * once the delay has passed. Otherwise the monster is flagged `removed`.
     */
    public final void checkExpiry() {
        if (state == 4) {
            if (Game.frame % 10 == 0) {
                if (respawnDelay > 0) {
                    if (dead && (Game.time - stateTime) / 1000L > respawnDelay) {
                        reset();
                    }
                } else {
                    removed = true;
                }
            }
            if (attachment != null) attachment = null;
        }
    }

    /**
     * Acts only on a complete task; it then enters state 2 with the animation restarted and clears
     * the task.
     */
    public void attackTarget() {
        if (currentTask != null && currentTask.event != null && currentTask.targets != null) {
            Level.applyEvent(currentTask.event, this, currentTask.targets);
            state = 2;
            animFrame = 0;
            currentTask = null;
        }
    }

    /**
     * Fires `basicAttack` for the current task and for every queued task, emptying `scheduler`.
     * When a killer actor is found and `variant` is 0, the body gets a knockback away from it.
     */
    public final void onKilled(Actor killer) {
        int pushX = 0;
        int pushY = 0;
        int slideTime = 0;
        int slideSpeed = 10;
        lifeTicks = 10;
        hp = 0;
        state = 4;
        stateTime = Game.time;
        resetPose();
        if (currentTask != null && currentTask.targets != null && basicAttack != null) {
            Level.applyEvent(basicAttack, this, currentTask.targets);
        }
        while (scheduler.size() > 0) {
            currentTask = (Task) scheduler.get(0);
            if (currentTask != null && currentTask.targets != null && basicAttack != null) {
                Level.applyEvent(basicAttack, this, currentTask.targets);
            }
            scheduler.remove(currentTask);
        }
        currentTask = null;
        if (killer != null) {
            if (variant != 0) {
                super.onKilled(killer);
                return;
            }
            Actor target = find(killer.id, (byte) 0);
            if (target != null) {
                // Knock the body away from the killer
                if (target != null) {
                    // Twice the offset, shrunk by 2/3 until its length is at most 20; an offset of
                    // (30,0) gives 60, 40, 26, 17.
                    pushX = posX - target.posX << 1;
                    pushY = posY - target.posY << 1;
                    while (length(pushX, pushY) > 20) {
                        pushX = (pushX << 1) / 3;
                        pushY = (pushY << 1) / 3;
                    }
                }
                stateTime = Game.time;
                state = 4;
                velX = 0;
                velY = 0;
                knockX = pushX;
                knockY = pushY;
                slideTicks = slideTime;
                slideStep = slideTime;
                lifeTicks = slideSpeed;
                // Cleared so `slideAway` moves the body and then sets `dead` after `lifeTicks`
                // ticks.
                dead = false;
            }
        }
    }

    /**
     * Base behaviour carries out the current task immediately.
     */
    public void onHit(Event event, ObjectList targets) {
        attackTarget();
    }

    /**
     * The new task waits in `scheduler` for `acquireTarget`; the lock stops that method from
     * replacing its event.
     */
    public final void addPendingAction(Event event, ObjectList targets) {
        if (currentTask != null) currentTask.cancel();
        scheduler.add(new Task(this, targets, event));
        targetLocked = true;
    }

    public final void touchPlayer() {
        // No effect while `Level.mainActor` is in state 4.
        if (Level.mainActor.state == 4) return;
        Level.player.takeHit();
    }

    public final void notifyPlayerDamage(int damage) {
        if (Level.mainActor.state == 4) return;
        Level.player.takeDamage(damage);
    }

    public final int getKind() {
        return this.kind;
    }

    /**
     * Listeners update in list order after the periodic aura spawn.
     */
    public final void tickListeners() {
        // When aura is 1, effect 111 is spawned every 300 frames.
        if (aura == 1 && Game.frame % 300 == 0)
            Level.spawnActorEffect((short) 111, 0, posX, posY, id, team, (byte) direction, this, 0);
        for (int i = 0; i < listeners.size(); i++) {
            Listener listener = (Listener) listeners.get(i);
            listener.update();
        }
    }

    public final void renderListeners(Graphics g) {
        for (int i = 0; i < listeners.size(); i++) {
            Listener listener = (Listener) listeners.get(i);
            listener.draw(g, posX, posY);
        }
    }
}
