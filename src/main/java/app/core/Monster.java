/*
 * Runs one monster's per-tick behaviour: update applies velocity, picks up queued tasks, forces
 * death after hp has stayed at zero for a while, then runs the action, physics and animation
 * steps. Tasks flow from assignTask into pendingTasks. acquireTask makes the first one current,
 * pursueTarget walks toward its target entity, and onTaskDone (by default attackTarget) applies
 * the attack through GameWorld. Death is state 4. updateDeadMotion plays out knockback and spawns
 * the vanish effect, and updateRespawn later calls reset or marks the monster removed. wander
 * keeps the monster near homeX/homeY and reacts to the player. The static TEMPLATES list backs
 * create.
 */
package app.core;

import app.core.com.silvershield.onepiece.ObjectList;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * state takes 0 idle, 1 moving, 2 attacking and 4 dead; most behaviour methods skip their work or
 * return early while it is 4.
 */
public class Monster extends Entity {
    public byte type;
    public int spawnX;
    /**
     * Tick thresholds for wandering: a moving monster may stop after wanderTicks/3 near the player
     * or wanderTicks/2 away from it, and an idle one restarts after wanderTicks/2 or wanderTicks.
     */
    public int wanderTicks;
    /**
     * Counts updateDeadMotion calls in state 4; reaching deathFrameLimit spawns the vanish effect.
     * reset and onAttacked set the limit to 10.
     */
    public int deathFrames;
    public int deathFrameLimit;
    /**
     * Passed to MathUtil.randomInt in wander when the player is not nearby; the roll must return 0
     * to stop or start a walk.
     */
    public int wanderOdds = 24;
    /**
     * Radius around homeX/homeY: walks stop near its edge, headings turn home beyond it, and
     * beyond 1.5 times it the monster returns home.
     */
    public int homeRange;
    /**
     * pursueTarget resolves the task once the next position is within this distance of the target
     * entity.
     */
    public int attackRange;
    /**
     * Dead-motion counter lowered by 3 per frame; when used up while knockbackStrength is above 2,
     * strength drops by 2 and refills it.
     */
    public int knockbackTicks;
    private int knockbackStrength;
    /**
     * Input.now when state 4 began; updateRespawn measures respawnSeconds from it.
     */
    private long deathTime;
    /**
     * Ticks since the last switch between idle and moving.
     */
    private long moveTimer;
    /**
     * While positive, wander holds the monster still and counts it down once per call.
     */
    private long stunTicks;
    /**
     * Searched linearly by findTemplate and replaced by cinitclone.
     */
    public static ObjectList TEMPLATES;
    /**
     * Set by assignTask and cleared by reset; while false, acquireTask resolves each task at once
     * against defaultTarget.
     */
    public boolean taskAssigned = false;
    public boolean isDead = false;
    /**
     * Milliseconds a task may run, measured from taskStartTime, before pursueTarget sends it to
     * defaultTarget.
     */
    public int taskTimeout;
    private long taskStartTime;
    public ObjectList projectiles = new ObjectList();
    ObjectList effectLinks = new ObjectList();
    /**
     * Counts updates with hp at or below zero outside state 4; past 20 the monster is forced into
     * state 4.
     */
    private int graceTicks = 0;

    static {
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Replaces TEMPLATES with a new empty list, dropping any templates added earlier.
     */
    public static void cinitclone() {
        TEMPLATES = new ObjectList();
    }

    public Monster() {
    }

    /**
     * Target and last target both start at the spawn coordinates.
     */
    public Monster(short monsterId, int x, int y) {
        super();
        this.id = monsterId;
        this.targetX = x;
        this.targetY = y;
        lastTargetX = x;
        lastTargetY = y;
        side = 1;
    }

    /**
     * Returns null for an unknown templateId; kind 1 builds a RangedMonster and any other kind a
     * MeleeMonster.
     */
    public static Monster create(short id, int x, int y, short templateId) {
        MonsterTemplate template = findTemplate(templateId);
        if (template == null) {
            return null;
        }
        if (template.kind == 1) {
            return new RangedMonster(id, x, y, template);
        }
        return new MeleeMonster(id, x, y, template);
    }

    /**
     * Draws only the status overlay, and only for statusMark 1 or 2. With controlType 1 the icon
     * shifts 2 px, to the left when facing is 2.
     */
    public final void draw(Graphics g, int yOff) {
        if (hidden) {
            return;
        }
        if (statusMark == 1 || statusMark == 2) {
            int horizontalOffset = 0;
            if (controlType == 1) {
                horizontalOffset = 2;
                if (facing == 2) {
                    horizontalOffset = -2;
                }
            }
            // statusMark 1 cycles frames 0 to 2 and statusMark 2 frames 3 to 5, advancing every 3
            // input ticks. Example: Input.tick 10 gives 10/3 % 3 = 0, so statusMark 2 shows frame
            // 3.
            int currentFrameInSequence = (statusMark - 1) * 3 + (Input.tick / 3 % 3);
            int anchor = Graphics.HCENTER | Graphics.VCENTER;
            Sprites.statusSprite.drawFrame(currentFrameInSequence, x + horizontalOffset, y + yOff, Sprite.TRANS_NONE, anchor, g);
        }
    }

    public void update() {
        if (effectCooldown >= 0) {
            effectCooldown--;
        }
        // A vanished monster that is not yet dead is put into state 4 so updateRespawn can time it
        // from now.
        if (vanished && state != 4) {
            state = 4;
            deathTime = Input.now;
        }
        if (currentTask == null) {
            acquireTask();
        }
        if (hp <= 0) {
            if (state != 4) {
                graceTicks++;
            }
            // Example: hp reaches 0 and stays there; on the 21st update outside state 4,
            // graceTicks is 21 and the death starts. The counter is then cleared for the next
            // life.
            if (graceTicks > 20) {
                state = 4;
                deathTime = Input.now;
                graceTicks = 0;
            }
        }
        x += dx; // Move x
        y += dy; // Move y
        // Ask the manager for a refresh of this entity at most every five seconds
        if (!localOnly && Input.tick % 20 == 0 && (Input.now - lastSyncTime) / 1000 > 5) {
            // The throttle needs (now - lastSyncTime)/1000 > 5, so at least 6000 ms. 5999 ms gives
            // 5 and waits, and only ticks divisible by 20 check at all.
            lastSyncTime = Input.now;
            Manager.getInstance().requestEntity(id);
        }
        updateAction();
        updatePhysics();
        updateAnimation(frameStep);
    }

    /**
     * Only acts while idle or moving. Within three tiles it turns toward the player. An idle
     * monster closer than 24 px also sets targetX 24 px on the side away from the player.
     */
    public final void faceTarget() {
        if (state == 1 || state == 0) { // 1 = moving, 0 = idle
            int distanceToPlayer;
            if ((distanceToPlayer = distance(x, y, GameWorld.player.x, GameWorld.player.y)) < GameConfig.tileSize * 3) {
                if (x < GameWorld.player.x) {
                    facing = 2;
                } else {
                    facing = 0;
                }
            }
            if (distanceToPlayer < 24 && state == 0) {
                if (x < GameWorld.player.x) {
                    targetX = x - 24;
                } else {
                    targetX = x + 24;
                }
            }
        }
    }

    /**
     * Ages each projectile per call and drops it once age/2 exceeds 2, at age 6. The index is
     * stepped back after a removal so the next element is not skipped.
     */
    public final void updateProjectiles() {
        for (int i = 0; i < projectiles.size(); i++) {
            Projectile projectile = (Projectile) projectiles.get(i);
            projectile.age++;
            if (projectile.age / 2 > 2) { // Lifespan check
                projectiles.remove(projectile);
                i--;
            }
        }
        // New projectiles appear only at effect level 4, while moving, on every third tick
        // value.
        if (GameConfig.effectLevel == 4) {
            if (state == 1) { // moving
                if (tick % 3 == 0) {
                    // Spawns at the next position, with only directions 2 or 0 kept.
                    Projectile newProjectile = new Projectile(x + dx, y + dy);
                    newProjectile.direction = direction == 2 ? 2 : 0;
                    projectiles.add(newProjectile);
                }
            }
        }
    }

    /**
     * Takes the oldest pending task. onTaskStart runs before it leaves the queue, and
     * taskStartTime starts the timeout that pursueTarget checks.
     */
    public final void acquireTask() {
        if (pendingTasks.size() > 0) {
            currentTask = (Task) pendingTasks.get(0);
            focusEntity = currentTask.targetEntity;
            onTaskStart();
            pendingTasks.removeAt(0);
            taskStartTime = Input.now;
            if (!taskAssigned) { // Tasks not added through assignTask are resolved at once against the default target
                currentTask.target = defaultTarget;
                onTaskDone(currentTask.target, currentTask.params);
            }
        }
    }

    /**
     * Returns the first template with a matching id, or null when none matches or the list is
     * empty.
     */
    public static MonsterTemplate findTemplate(int templateId) {
        for (int i = 0; i < TEMPLATES.size(); i++) {
            MonsterTemplate template = (MonsterTemplate) TEMPLATES.get(i);
            if (template.id == templateId) {
                return template;
            }
        }
        return null;
    }

    public final void wander() {
        // Beyond 1.5 times homeRange (60 when homeRange is 40), the monster either snaps home
        // when neither it nor its home is visible, or pathfinds home.
        if (distance(x, y, homeX, homeY) > homeRange + homeRange / 2) {
            // Out of view with home out of view too, the monster is placed at home directly
            // instead of walking.
            if (!isVisible(this) && !isAreaVisible(homeX, homeY, width, height)) {
                x = homeX; y = homeY; targetX = homeX; targetY = homeY;
                return;
            } else {
                targetX = homeX; targetY = homeY;
                findPath();
                return;
            }
        } else if (!isVisible(this) && !isAreaVisible(homeX, homeY, width, height)) {
            x = homeX; y = homeY; targetX = homeX; targetY = homeY;
            return;
        } else {
            moveTimer++;
            if (state != 4) {
                // A stun overrides the rest: the monster stops and the move timer restarts each
                // call until stunTicks reaches 0.
                if (stunTicks > 0) { // Stunned
                    moveTimer = 0; state = 0; dx=0; dy=0;
                    stunTicks--;
                } else if (distance(x + dx, y + dy, GameWorld.player.x, GameWorld.player.y) < 50) { // Player nearby
                    if (state == 1) { // Moving
                        // Near the player, a moving monster stops one time in 20 once past
                        // wanderTicks/3 ticks. It always stops if its next step would bring it
                        // within speed of the homeRange edge.
                        if ((moveTimer > wanderTicks / 3 && MathUtil.randomInt(20) == 0) || distance(x + dx, y + dy, homeX, homeY) >= homeRange - speed) {
                            moveTimer = 0; state = 0; dx=0; dy=0;
                            if (x > GameWorld.player.x) { direction = 0; } else { direction = 2; }
                        }
                    } else if (state == 0 || MathUtil.randomInt(30) == 0) { // Idle
                        dx = 0; dy = 0;
                        if (moveTimer > wanderTicks) {
                            moveTimer = 0; state = 1; direction = MathUtil.randomInt(4); chooseDirection(speed - 2);
                        }
                        if (x > GameWorld.player.x) { direction = 0; } else { direction = 2; }
                    }
                } else { // Player not nearby
                    if (state == 1) {
                        if ((moveTimer > wanderTicks / 2 && MathUtil.randomInt(wanderOdds) == 0) || distance(x + dx, y + dy, homeX, homeY) >= homeRange - speed) {
                            moveTimer = 0; state = 0; dx=0; dy=0;
                        }
                    } else if (state == 0) {
                        dx = 0; dy = 0;
                        // Either condition starts a walk. Example: with wanderTicks 40, an idle
                        // monster far from the player starts moving at the latest when moveTimer
                        // reaches 21.
                        if (moveTimer > wanderTicks / 2 || MathUtil.randomInt(wanderOdds) == 0) {
                            moveTimer = 0; state = 1; direction = MathUtil.randomInt(4); chooseDirection(speed);
                        }
                    }
                }
                // Outside homeRange the heading points home: 0 left, 1 up, 2 right, 3 down,
                // matching chooseDirection's velocities.
                if (distance(x, y, homeX, homeY) > homeRange) {
                    if (MathUtil.abs(x - homeX) > MathUtil.abs(y - homeY)) {
                        if (x > homeX) { direction=0;} else { direction=2;}
                    } else {
                        if (y > homeY) { direction=1;} else { direction=3;}
                    }
                    chooseDirection(speed);
                }
            }
        }
    }
    /**
     * Sets velocity from direction plus a random sideways component. Afterwards direction is
     * always reduced to 0 or 2 by the sign of dx, so sprites face only left or right.
     */
    private void chooseDirection(int speed) {
        int sideways = MathUtil.randomRange(3);
        if (MathUtil.abs(sideways) > 1) { // Reduce speed if sideways is large
            speed--;
        }
        switch (direction) {
            case 0: dy = sideways; dx = -speed; break;
            case 1: dy = -speed; dx = sideways; break;
            case 2: dy = sideways; dx = speed;  break;
            case 3: dy = speed;  dx = sideways; break;
        }
        if (dx == 0 && MathUtil.randomInt(3) == 0) { // One in three chance to stop if no horizontal move
            moveTimer = 0; state = 0; dx=0; dy=0;
        }
        // A dx of 0 counts as left, so purely vertical moves face direction 0.
        if (dx > 0) { // Face right when moving right, else left
            direction = 2;
        } else {
            direction = 0;
        }
    }
    /**
     * Home-free variant of wander. Stops after wanderTicks ticks or when randomInt(16) returns 0,
     * then faces focusEntity if any. Starts after wanderTicks/2 or when randomInt(12) returns 0,
     * using startWalking. moveTimer advances even in state 4.
     */
    public final void idleWander() {
        moveTimer++;
        if (state == 4) return;
        if (state == 1) { // Moving
            if (moveTimer > wanderTicks || MathUtil.randomInt(16) == 0) {
                moveTimer = 0; state = 0; dx=0; dy=0;
                if (focusEntity != null) {
                    if (x > focusEntity.x) { direction = 0; }
                    else { direction = 2; }
                }
            }
        } else if (state == 0) { // Idle
            dx = 0; dy = 0;
            if (moveTimer > wanderTicks / 2 || MathUtil.randomInt(12) == 0) {
                moveTimer = 0; state = 1; direction = MathUtil.randomInt(4); startWalking(speed);
            }
        }
    }
    public final void pursueTarget() {
        if (currentTask != null) {
            // The timeout is checked before range, so an expired task goes to defaultTarget even
            // when the monster could reach its target.
            if (Input.now - taskStartTime > taskTimeout) {
                currentTask.target = defaultTarget;
                onTaskDone(currentTask.target, currentTask.params);
            } else if (currentTask.targetEntity == null) {
                currentTask = null;
            } else {
                targetX = currentTask.targetEntity.x;
                targetY = currentTask.targetEntity.y;
                // Range is measured from the next position, x + dx and y + dy.
                if (distance(x + dx, y + dy, currentTask.targetEntity.x, currentTask.targetEntity.y) <= attackRange) { // In attack range
                    onTaskDone(currentTask.target, currentTask.params);
                } else if (MathUtil.abs(x - targetX) < 4 && MathUtil.abs(y - targetY) < 4) {
                    // Close to target
                } else {
                    // Steps only when more than 3 px away on either axis; within that box the
                    // monster waits.
                    stepTowardTarget();
                }
            }
        }
    }
    /**
     * Follows path one step per call into pathStep. When nextStep returns -1, the path is dropped
     * and the monster goes idle unless a task is current, including one that was already current
     * before the path ended.
     */
    public final void updateFollow() {
        if (path != null) {
            int step = path.nextStep();
            if (step != -1) {
                pathStep = step;
                return;
            } else {
                path = null;
                if (currentTask == null) {
                    acquireTask();
                }
                if (currentTask != null) { // A new task was picked up
                    return;
                }
            }
        }
        state = 0; // No path or task left: go idle
        onIdle();
    }
    /**
     * Restores a fresh life at a random spot near home: clears all task lists, death and knockback
     * counters, and refills hp. effectCooldown of -1 keeps update from counting it down.
     */
    public final void reset() {
        randomizePosition();
        taskAssigned = false;
        focusEntity = null;
        pendingTasks.clear();
        doneTasks.clear();
        tasks.clear();
        resetTasks();
        if (controlType == 0) {
            clearCategory();
        }
        deathFrames = 0;
        effectCooldown = -1;
        hitCount = 0;
        deathFrameLimit = 10;
        graceTicks = 0;
        tick = 0;
        state = 0;
        moveTimer = 0;
        vanished = false;
        knockX = 0;
        knockY = 0;
        hp = maxHp;
        knockbackStrength = 0;
        knockbackTicks = 0;
    }
    /**
     * Tries up to 16 random spots within the randomRange(48) offset of home. Tiles 1 and -1 are
     * rejected, and when all 16 are, home itself is used.
     */
    public void randomizePosition() {
        int attempt = 0;
        boolean groundValid;
        // If position is bad, it attempts to find nearby valid ground.
        do {
            x = homeX + MathUtil.randomRange(48);
            y = homeY + MathUtil.randomRange(48);
            int tile = Input.map.tileAt(x, y);
            // groundValid is reset each try, so only the latest tile decides.
            groundValid = true;
            if (tile == 1) groundValid = false;
            if (tile == -1) groundValid = false;
            attempt++;
            if (!groundValid && attempt > 15) { // If too many attempts, revert to original spawn point
                groundValid = true;
                x = homeX;
                y = homeY;
            }
        } while (!groundValid);
    }
    /**
     * Runs only in state 4. deathFrames keeps counting after vanishing, but motion stops.
     */
    public final void updateDeadMotion() {
        // This is the dead state movement/knockback.
        if (state != 4) return;

        deathFrames++;

        if (vanished) return;

        x += knockX; // Apply horizontal knockback motion
        y += knockY; // Apply vertical knockback motion

        // Example: strength 6 drains ticks 6, 3, 0, then refills 4 and shrinks knockX and knockY
        // by 1 toward zero. Once strength is 2 or less, ticks drop to or below zero and every
        // later frame halves the velocity instead.
        if (knockbackTicks > 0) {
            knockbackTicks -= 3;
            if (knockbackTicks <= 0 && knockbackStrength > 2) {
                knockbackStrength -= 2;
                knockbackTicks = knockbackStrength;
                // Reduce velocity
                if (MathUtil.abs(knockX) > 1) knockX -= knockX / MathUtil.abs(knockX);
                if (MathUtil.abs(knockY) > 1) knockY -= knockY / MathUtil.abs(knockY);
            }
        } else { // No active knockback time, decay velocity faster
            knockX /= 2;
            knockY /= 2;
        }

        // The vanished check above returns early on later frames, so the effect spawns once per
        // death.
        if (deathFrames >= deathFrameLimit) { // Death animation done
            GameWorld.spawnEffect(
                (short) 92, 0,
                x, y - height / 2, // Position half the height above
                (byte) direction,
                this
            );
            vanished = true;
        }
    }
    /**
     * Checked every 10 input ticks. Example: respawnSeconds 30 needs (now - deathTime)/1000 > 30,
     * so at least 31000 ms after vanishing. respawnSeconds of 0 or less marks removal instead.
     */
    public final void updateRespawn() {
        if (state != 4) return;

        if (Input.tick % 10 == 0) {
            if (respawnSeconds > 0) {
                if (vanished && (Input.now - deathTime) / 1000 > respawnSeconds) {
                    reset();
                }
            } else { // No respawn: mark for removal
                removed = true;
            }
        }
        if (effectToDraw != null) {
            effectToDraw = null;
        }
    }
    /**
     * Needs a current task with target and params. It applies the attack, enters state 2 with its
     * tick count restarted, and clears currentTask so acquireTask can pick the next one.
     */
    public void attackTarget() {
        if (currentTask == null || currentTask.target == null || currentTask.params == null) {
            return;
        }
        GameWorld.applyAttack(currentTask.target, this, currentTask.params);
        state = 2; // Attacking
        tick = 0;
        currentTask = null; // Consume the task
    }
    /**
     * Any hit kills outright. The params of the current and every pending task are first applied
     * against defaultTarget, then the queue is emptied. With no attacker, only this kill and flush
     * take place.
     */
    public final void onAttacked(Entity attacker) {
        deathFrameLimit = 10;
        hp = 0;
        state = 4;
        deathTime = Input.now;
        clearCategory();
        // Flush the current and all pending tasks
        if (currentTask != null && currentTask.params != null && defaultTarget != null) {
            GameWorld.applyAttack(defaultTarget, this, currentTask.params);
        }
        while (0 < pendingTasks.size()) {
            currentTask = (Task) pendingTasks.get(0);
            if (currentTask != null && currentTask.params != null && defaultTarget != null) {
                GameWorld.applyAttack(defaultTarget, this, currentTask.params);
            }
            pendingTasks.remove(currentTask);
        }
        currentTask = null;

        if (attacker != null) {
            // Monsters with a controlType other than 0 leave the death reaction to
            // Entity.onAttacked.
            if (controlType != 0) {
                super.onAttacked(attacker);
                return;
            }

            Entity source = findEntity(attacker.id, (byte) 0); // Look up the attacker by id
            if (source == null) return;

            int knockback_dx = 0;
            int knockback_dy = 0;

            // Knockback vector: twice the offset from the attacker
            if (source != null) {
                knockback_dx = (this.x - source.x) << 1;
                knockback_dy = (this.y - source.y) << 1;

                // Shrink to two thirds until the length is at most 20
                while (Entity.length(knockback_dx, knockback_dy) > 20) {
                    knockback_dx = (knockback_dx << 1) / 3;
                    knockback_dy = (knockback_dy << 1) / 3;
                }
            }

            // With zero duration and strength, updateDeadMotion only halves this velocity: 20, 10,
            // 5, 2, 1, 0.
            int knockbackDuration = 0;
            int maxCorpseFrames = 10;

            deathTime = Input.now;
            state = 4; // Death animation/cleanup state
            dx = 0; // No walk input
            dy = 0;
            knockX = knockback_dx;
            knockY = knockback_dy;
            knockbackTicks = knockbackDuration;
            knockbackStrength = knockbackDuration;
            deathFrameLimit = maxCorpseFrames;
            vanished = false; // Death animation not finished yet
        }
    }

    /**
     * Non-final, so subclasses may replace it; here both arguments are ignored and attackTarget
     * uses currentTask's own target and params.
     */
    public void onTaskDone(Target target, ObjectList params) {
        attackTarget();
    }
    /**
     * Adds the task at the end of pendingTasks after calling cancel on any current task. The new
     * task becomes current only when acquireTask runs with no current task.
     */
    public final void assignTask(Target target, ObjectList params) {
        if (currentTask != null) {
            currentTask.cancel();
        }
        pendingTasks.add(new Task(this, params, target));
        taskAssigned = true;
    }
    /**
     * Does nothing while the player avatar is in state 4.
     */
    public final void interactWithPlayer() {
        if (GameWorld.playerAvatar.state == 4) return;
        GameWorld.player.onMonsterContact();
    }
    /**
     * Forwards damage to the player unless the player avatar is in state 4.
     */
    public final void takeDamage(int damage) {
        if (GameWorld.playerAvatar.state == 4) return;
        GameWorld.player.receiveDamage(damage);
    }
    public final int getType() {
        return type;
    }
    /**
     * Spawns aura effect 111 when auraType is 1 and Input.tick is a multiple of 300, and updates
     * every effect link on each call.
     */
    public final void updateAbilities() {
        // Aura effect every 300 ticks
        if (auraType == 1 && Input.tick % 300 == 0) {
            GameWorld.spawnLinkedEffect((short) 111, 0, x, y, this.id, this.side, (byte) direction, this, 0);
        }
        for (int i = 0; i < effectLinks.size(); i++) {
            EffectLink link = (EffectLink) effectLinks.get(i);
            link.update();
        }
    }
    public final void renderLinks(Graphics g) {
        for (int i = 0; i < effectLinks.size(); i++) {
            EffectLink link = (EffectLink) effectLinks.get(i);
            // Links are drawn relative to the monster's current position.
            link.draw(g, x, y);
        }
    }
}
