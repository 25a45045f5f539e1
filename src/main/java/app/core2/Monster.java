/*
 * Runs one non-player creature each frame on top of Actor. update() counts down hitTimer and
 * enters the dying state 4, either when deathDone is set or after hp has stayed at zero for more
 * than 20 frames. It also takes the next queued order, applies velocity, asks the Manager for a
 * sync at intervals, and then runs behaviour, animation and frame stepping. Orders flow from
 * queueOrder into the orders list, then through acquireTask and pursueTask, and end in
 * performOrder and completeTask, which dispatches the order's event. kill, updateDying,
 * checkRespawn and reset form the death cycle: knockback, a spawned effect, then either a respawn
 * near home or removal. create builds a SpecialMonster or a BasicMonster from the static template
 * list.
 */
package app.core2;

import javax.microedition.lcdui.Graphics;
import app.core2.com.silvershield.onepiece.ObjectList;

public class Monster extends Actor {

    private long stateStart;              // time the monster started dying
    public int waitTimeout;               // ms an order may be pursued before it is executed anyway

    public int actionTimer;               // dying: frames spent dying
    public int actionLimit;               // dying: ticks before spawning death effect

    private long stateTicks;              // main state frame counter (idle/wander)
    public int  idleChance    = 24;       // 1-in-N chance to switch between idle and wander
    private long pendingWaitTicks;        // ticks left to stay idle

    /**
     * Counted down by 3 on each dying tick in updateDying. When it runs out while
     * knockbackStrength is above 2, it is refilled from the reduced strength.
     */
    public int knockbackTimer;
    /**
     * Refill value for knockbackTimer, lowered by 2 on each refill; kill and reset set it to 0.
     */
    private int knockbackStrength;
    
    public boolean hasPendingTask = false;  // set once an order was queued; skips immediate execution
    public boolean frozen = false;

    private int graceTicks = 0;    // ticks without hp before dying
    public int attackPower;

    public int wanderTicks;               // tick threshold for idle/wander switches
    public int homeRange;               // leash distance from home
    private long lastTargetTime;          // when the current order was taken
    /**
     * pursueTask performs the current order once the monster's next position is within this
     * distance of the order's target.
     */
    public int attackRange;

    public ObjectList trails  = new ObjectList();  // trail marks left while wandering
    public ObjectList effects = new ObjectList();  // attached effects

    /**
     * Searched linearly by findTemplate; cinitclone replaces it with an empty list.
     */
    public static ObjectList templates;

    public byte kind;

    static {
        Static.regClass(4);
        cinitclone();
    }

    /**
     * Being public, a second call discards every registered template, so create returns null until
     * templates are added again.
     */
    public static void cinitclone() {
        templates = new ObjectList();
    }

    public Monster() {}

    /**
     * The spawn point becomes both the movement target and the origin; faction is fixed at 1.
     */
    public Monster(short actorId, int targetX, int targetY) {
        this.actorId = actorId;
        this.targetX = targetX;
        this.targetY = targetY;
        originX = targetX;
        originY = targetY;
        faction = 1;
    }

    /**
     * Returns null when no template has typeId. Template variant 1 selects SpecialMonster, and any
     * other value selects BasicMonster.
     */
    public static Monster create(short actorId, int spawnX, int spawnY, short typeId) {
        MonsterInfo t = findTemplate(typeId);
        if (t == null) return null;
        return (t.variant == 1) ? new SpecialMonster(actorId, spawnX, spawnY, t) : new BasicMonster(actorId, spawnX, spawnY, t);
    }

    /**
     * Draws only a status icon, and only for markType 1 or 2. Each mark has three icon frames,
     * each held for 3 frames; e.g. markType 2 at frameCount 7 gives index 3 + (7/3)%3 = 5. For
     * bodyType 1 the icon is shifted 2 px, left when facing is 2 and right otherwise.
     */
    public final void draw(Graphics g, int offsetY) {
        if (hidden) return;
        if (markType != 1 && markType != 2) return;
        int xBias = 0;
        if (bodyType == 1) {
            xBias = (facing == 2) ? -2 : 2;
        }
        Sprites.statusIcons.draw((markType - 1) * 3 + Input.frameCount / 3 % 3, x + xBias, y + offsetY, javax.microedition.lcdui.game.Sprite.TRANS_NONE, Graphics.HCENTER | Graphics.VCENTER, g);
    }

    public final int getKind() { return kind; }

    public void update() {
        if (hitTimer >= 0) hitTimer--;
        // Restarting stateStart here matters because checkRespawn measures the respawn delay from
        // it.
        if (deathDone && state != 4) {
            state = 4;
            stateStart = Input.now;
        }
        if (order == null) acquireTask();
        // graceTicks only grows outside state 4; on the 21st such frame the monster enters state 4
        // and the counter is cleared.
        if (hp <= 0) {
            if (state != 4) graceTicks++;
            if (graceTicks > 20) {
                state = 4;
                stateStart = Input.now;
                graceTicks = 0;
            }
        }
        x += velX;
        y += velY;
        // Checked on every 20th frame. (now - lastSyncTime)/1000 > 5 uses whole seconds, so a sync
        // needs at least 6000 ms since the last one; localOnly monsters never request one.
        if (!localOnly && Input.frameCount % 20 == 0) {
            if ((Input.now - lastSyncTime) / 1000L > 5) {
                lastSyncTime = Input.now;
                Manager.getInstance().requestSync(actorId);
            }
        }
        updateBehavior();
        updateAnimation();
        updateFrame(animSpeed);
    }

    /**
     * Acts only while idle (0) or wandering (1). Within three tiles it turns to face the player,
     * using 2 when the player is to the right. When idle and closer than 24, targetX is set 24 px
     * from x on the side away from the player.
     */
    public final void faceTarget() {
        if (state == 1 || state == 0) {
            int dist = Actor.distance(x, y, World.player.x, World.player.y);
            if (dist < Stage.tileSize * 3) facing = (x < World.player.x) ? 2 : 0;
            if (dist < 24 && state == 0) {
                targetX = (x < World.player.x) ? x - 24 : x + 24;
            }
        }
    }

    /**
     * A mark is dropped once age/2 exceeds 2, that is at age 6. After each removal i steps back so
     * the element that slides into slot i is not skipped.
     */
    public final void updateTrails() {
        for (int i = 0; i < trails.size(); i++) {
            TrailMark fx = (TrailMark) trails.get(i);
            fx.age++;
            if ((fx.age / 2) > 2) {
                trails.remove(fx);
                i--;
            }
        }
        // In Settings.mode 4, a wandering monster leaves a mark at its next position every third
        // frame.
        if (Settings.mode == 4 && state == 1 && frame % 3 == 0) {
            TrailMark e = new TrailMark(x + velX, y + velY);
            e.dir = (moveDir == 2) ? 2 : 0;
            trails.add(e);
        }
    }

    /**
     * Pops the head of the queue and stamps lastTargetTime, which pursueTask uses for its timeout.
     * The order is performed at once with replyEvent only while hasPendingTask is false.
     * queueOrder sets that flag, and in this class only reset clears it.
     */
    public final void acquireTask() {
        if (orders.size() > 0) {
            order = (Order) orders.get(0);
            target = order.target;
            onTargetChanged();
            orders.removeAt(0);
            lastTargetTime = Input.now;
            if (!hasPendingTask) {
                order.event = replyEvent;
                performOrder(order.event, order.params);
            }
        }
    }

    /**
     * Returns the first template whose typeId matches, or null.
     */
    public static MonsterInfo findTemplate(int typeId) {
        for (int i = 0; i < templates.size(); i++) {
            MonsterInfo t = (MonsterInfo) templates.get(i);
            if (t.typeId == typeId) return t;
        }
        return null;
    }

    public final void moveHome() {
        int destX, destY;
        destX = homeX;
        destY = homeY;
        // The leash limit is one and a half homeRange, e.g. 150 for a homeRange of 100.
        if (Actor.distance(x, y, destX, destY) > homeRange + homeRange / 2) {
            // far from home: jump back when nobody can see it, else walk back
            if (!Actor.isVisible(this) && !Actor.isVisible(destX, destY, width, height)) {
                x = destX; y = destY;
                targetX = destX; targetY = destY;
                return;
            }
            targetX = destX; targetY = destY;
            returnHome();
        } else {
            // Within the leash, an unseen monster whose home is also unseen is placed at home
            // rather than idling or wandering.
            if (!Actor.isVisible(this) && !Actor.isVisible(destX, destY, width, height)) {
                x = destX; y = destY;
                targetX = destX; targetY = destY;
                return;
            }
            stateTicks++;
            if (state != 4) {
                // While pendingWaitTicks lasts, the monster is held idle with stateTicks at 0,
                // using one tick per frame.
                if (pendingWaitTicks > 0) {
                    stateTicks = 0;
                    state = 0;
                    velX = 0; velY = 0;
                    pendingWaitTicks--;
                } else if (Actor.distance(x + velX, y + velY, World.player.x, World.player.y) < 50) {
                    if (state == 1) {
                        // Wandering stops after a third of wanderTicks on a 1-in-20 roll, or as
                        // soon as the next step would reach homeRange minus speed from home.
                        if ((stateTicks > wanderTicks / 3 && Random2.nextInt(20) == 0)
                                || Actor.distance(x + velX, y + velY, destX, destY) >= homeRange - speed) {
                            stateTicks = 0; state = 0;
                            velX = 0; velY = 0;
                            moveDir = (x > World.player.x) ? 0 : 2;
                        }
                    } else if (state == 0 || Random2.nextInt(30) == 0) {
                        velX = 0; velY = 0;
                        if (stateTicks > wanderTicks) {
                            stateTicks = 0; state = 1;
                            moveDir = Random2.nextInt(4);
                            pickDirection(speed - 2);
                        }
                        moveDir = (x > World.player.x) ? 0 : 2;
                    }
                } else if (state == 1) {
                    if ((stateTicks > wanderTicks / 2 && Random2.nextInt(idleChance) == 0)
                            || Actor.distance(x + velX, y + velY, destX, destY) >= homeRange - speed) {
                        stateTicks = 0; state = 0;
                        velX = 0; velY = 0;
                    }
                } else if (state == 0) {
                    velX = 0; velY = 0;
                    // Idle ends after half of wanderTicks, or on any single 1-in-idleChance roll
                    // (1 in 24 by default), whichever comes first.
                    if (stateTicks > wanderTicks / 2 || Random2.nextInt(idleChance) == 0) {
                        stateTicks = 0; state = 1;
                        moveDir = Random2.nextInt(4);
                        pickDirection(speed);
                    }
                }
                // Beyond homeRange, the larger axis of the offset from home decides the direction
                // back.
                if (Actor.distance(x, y, destX, destY) > homeRange) {
                    if (Random2.abs(x - destX) > Random2.abs(y - destY)) {
                        moveDir = (x > destX) ? 0 : 2;
                    } else {
                        moveDir = (y > destY) ? 1 : 3;
                    }
                    pickDirection(speed);
                }
            }
        }
    }

    /**
     * moveDir selects the main axis: 0 is -x, 1 is -y, 2 is +x and 3 is +y. The jitter goes on the
     * other axis, and a jitter larger than 1 in size costs one unit of speed. A move with no x
     * component falls idle on a 1-in-3 roll. moveDir is then reduced to 2 or 0 by the sign of
     * velX, so vertical moves face left or right.
     */
    private void pickDirection(int speed) {
        int jitter = Random2.randomOffset(3);
        int spread = Random2.abs(jitter) > 1 ? (speed - 1) : speed;
        if (moveDir == 0)      { velY = jitter; velX = -spread; }
        else if (moveDir == 1) { velY = -spread; velX = jitter; }
        else if (moveDir == 2) { velY = jitter; velX = spread; }
        else if (moveDir == 3) { velY = spread; velX = jitter; }
        if (velX == 0 && Random2.nextInt(3) == 0) { stateTicks = 0; state = 0; velX = 0; velY = 0; }
        if (velX > 0) moveDir = 2; else moveDir = 0;
    }

    /**
     * A simpler idle/wander cycle: wandering ends after wanderTicks or on a 1-in-16 roll, and idle
     * ends after half of wanderTicks or on a 1-in-12 roll. On stopping, the monster faces target
     * when there is one.
     */
    public final void patrol() {
        stateTicks++;
        if (state != 4) {
            if (state == 1) {
                if (stateTicks > wanderTicks || Random2.nextInt(16) == 0) {
                    stateTicks = 0; state = 0;
                    velX = 0; velY = 0;
                    if (target != null) moveDir = (x > target.x) ? 0 : 2;
                }
            } else if (state == 0) {
                velX = 0; velY = 0;
                if (stateTicks > wanderTicks / 2 || Random2.nextInt(12) == 0) {
                    stateTicks = 0; state = 1;
                    moveDir = Random2.nextInt(4);
                    walk(speed);
                }
            }
        }
    }

    /**
     * Once more than waitTimeout ms have passed since acquireTask, the order is performed with
     * replyEvent wherever the monster is. An order whose target is null is dropped.
     */
    public final void pursueTask() {
        if (order == null) return;
        long elapsed = Input.now - lastTargetTime;
        if (elapsed > waitTimeout) {
            order.event = replyEvent;
            performOrder(order.event, order.params);
            return;
        }
        if (order.target == null) { order = null; return; }
        targetX = order.target.x;
        targetY = order.target.y;
        // In range, the order's own event is used. Within 4 px of the target on both axes nothing
        // is done this tick; otherwise the monster moves toward the target.
        if (Actor.distance(x + velX, y + velY, order.target.x, order.target.y) <= attackRange) {
            performOrder(order.event, order.params);
        } else if (Random2.abs(x - targetX) < 4 && Random2.abs(y - targetY) < 4) {
        } else {
            moveToTarget();
        }
    }

    /**
     * A nextStep of -1 ends the path. The next queued order is then taken, and if one exists the
     * current state is kept. With no path, or no order after it, the monster goes idle and
     * onPathFinished runs.
     */
    public final void followPath() {
        int nextDir;
        if (path != null) {
            nextDir = path.nextStep();
            if (nextDir != -1) { step = nextDir; return; }
            path = null;
            if (order == null) acquireTask();
            if (order != null) return;
        }
        state = 0;
        onPathFinished();
    }

    /**
     * Used for respawning. It places the monster near home, empties all three order lists and the
     * effects, and restores hp to maxHp.
     */
    public final void reset() {
        findFreeSpot();
        hasPendingTask = false;
        target = null;
        orders.clear(); heldOrders.clear(); extraOrders.clear();
        clearEffects();
        if (bodyType == 0) resetPose();
        // -1 is the resting value of hitTimer, because update only decrements it while it is 0 or
        // more.
        actionTimer = 0; hitTimer = -1; phase = 0; actionLimit = 10; graceTicks = 0;
        frame = 0; state = 0; stateTicks = 0;
        deathDone = false; pushX = 0; pushY = 0; hp = maxHp; knockbackStrength = 0; knockbackTimer = 0;
    }

    /**
     * Tries 16 random spots within the offset range around home; if all are unwalkable, it falls
     * back to home itself.
     */
    public void findFreeSpot() {
        int guard = 0;
        boolean ok;
        do {
            x = homeX + Random2.randomOffset(48);
            y = homeY + Random2.randomOffset(48);
            // tile types 1 and -1 cannot be stood on
            int mt = Input.tileMap.tileAt(x, y);
            ok = (mt != 1 && mt != -1);
            guard++;
            if (!ok && guard > 15) { ok = true; x = homeX; y = homeY; }
        } while (!ok);
    }

    /**
     * Each dying tick moves the monster by its push. After actionLimit ticks (10 as set by kill
     * and reset) it spawns effect 92 at mid-height and sets deathDone, which stops further
     * movement.
     */
    public final void updateDying() {
        if (state == 4) {
            actionTimer++;
            if (!deathDone) {
                x += pushX;
                y += pushY;
                if (knockbackTimer > 0) {
                    knockbackTimer -= 3;
                    if (knockbackTimer <= 0 && knockbackStrength > 2) {
                        knockbackStrength -= 2;
                        knockbackTimer = knockbackStrength;
                        // pushX / |pushX| is the sign, so each refill moves a component of size 2
                        // or more one unit toward 0.
                        if (Random2.abs(pushX) > 1) pushX -= pushX / Random2.abs(pushX);
                        if (Random2.abs(pushY) > 1) pushY -= pushY / Random2.abs(pushY);
                    }
                } else {
                    // With no knockback timer the push is halved towards 0 each tick, e.g. 17, 8,
                    // 4, 2, 1, 0.
                    pushX /= 2; pushY /= 2;
                }
                if (actionTimer >= actionLimit) {
                    World.spawnEffect((short) 92, 0, x, y - height / 2, (byte) moveDir, this);
                    deathDone = true;
                }
            }
        }
    }

    /**
     * The delay is checked only on every 10th frame. With respawnSeconds above 0, reset runs once
     * deathDone is set and more than that many whole seconds have passed since stateStart.
     * Otherwise the monster is marked removed.
     */
    public final void checkRespawn() {
        if (state == 4) {
            if (Input.frameCount % 10 == 0) {
                if (respawnSeconds > 0) {
                    if (deathDone && (Input.now - stateStart) / 1000L > respawnSeconds) reset();
                } else {
                    removed = true;
                }
            }
            if (attachment != null) attachment = null;
        }
    }

    /**
     * Does nothing unless an order with both event and params exists. Dispatching moves the
     * monster to state 2 and clears the order.
     */
    public void completeTask() {
        if (order == null || order.event == null || order.params == null) return;
        World.dispatch(order.event, this, order.params);
        state = 2; frame = 0; order = null;
    }

    public final void kill(Actor killer) {
        actionLimit = 10;
        hp = 0;
        state = 4;
        stateStart = Input.now;
        resetPose();
        // The current order and every queued one get replyEvent dispatched before the queue is
        // emptied.
        if (order != null && order.params != null && replyEvent != null) {
            World.dispatch(replyEvent, this, order.params);
        }
        while (0 < orders.size()) {
            order = (Order) orders.get(0);
            if (order != null && order.params != null && replyEvent != null) {
                World.dispatch(replyEvent, this, order.params);
            }
            orders.remove(order);
        }
        order = null;
        if (killer != null) {
            // When bodyType is not 0, the order cleanup above still runs and then Actor's kill
            // takes over.
            if (bodyType != 0) {
                super.kill(killer);
                return;
            }
            Actor source = Actor.find(killer.actorId, (byte) 0);
            if (source != null) {
                // push away from the source, shrunk to a short distance
                int knockX = (this.x - source.x) << 1;
                int knockY = (this.y - source.y) << 1;
                while (Actor.length(knockX, knockY) > 20) {
                    knockX = (knockX << 1) / 3;
                    knockY = (knockY << 1) / 3;
                }
                this.stateStart = Input.now;
                this.state = 4;
                this.velX = 0; this.velY = 0;
                this.pushX = knockX; this.pushY = knockY;
                this.knockbackTimer = 0;
                this.knockbackStrength = 0;
                this.actionLimit = 10;
                this.deathDone = false;
            }
        }
    }

    /**
     * The base version completes the current order through completeTask, which reads the event and
     * params from order rather than from the arguments.
     */
    public void performOrder(Event ev, ObjectList src) {
        completeTask();
    }

    /**
     * Setting hasPendingTask makes acquireTask leave the new order to pursueTask instead of
     * performing it at once.
     */
    public final void queueOrder(Event ev, ObjectList src) {
        if (order != null) order.cancel();
        orders.add(new Order(this, src, ev));
        hasPendingTask = true;
    }

    public final void updateEffects() {
        // With aura type 1, effect 111 is spawned every 300th frame.
        if (auraType == 1 && Input.frameCount % 300 == 0) {
            World.spawnEffect((short) 111, 0, x, y, actorId, faction, (byte) moveDir, this, 0);
        }
        for (int i = 0; i < effects.size(); i++) {
            Effect fx = (Effect) effects.get(i);
            fx.update();
        }
    }

    public final void notifyPlayerUpdate() {
        // Skipped while World.owner is dying; notifyPlayerDamage below uses the same guard.
        if (World.owner.state == 4) return;
        World.player.refresh();
    }

    public final void notifyPlayerDamage(int amount) {
        if (World.owner.state == 4) return;
        World.player.damage(amount);
    }

    /**
     * Each attached effect is drawn relative to the monster's position.
     */
    public final void renderEffects(Graphics g) {
        for (int i = 0; i < effects.size(); i++) {
            Effect fx = (Effect) effects.get(i);
            fx.draw(g, x, y);
        }
    }
}
