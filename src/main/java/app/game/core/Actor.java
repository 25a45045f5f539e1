/*
 * Moves and scripts a game character on each update: grid movement that slides around blocking
 * tiles, hook collision between actors in Settings.mode 4, escape from inside a blocked tile, a
 * simple enemy AI, and four scripted jump sequences. enterState sets up a sequence (scriptMode 1
 * to 4) and its destination. updateState advances it through phase 0 (approach, then jump) and
 * phase 1 (leave or return home). checkTimeout abandons it once stateTicks passes 120 while a hook
 * is held. Hooks pass between the actor and the shared Level.hooks list, and every tile lookup
 * goes through Game.map.
 */
package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

/**
 * Most state used here (position, velocity, state, scriptMode, phase, hook, dest and home points)
 * is inherited, not declared in this class.
 */
public class Actor extends Entity {
    public int idleTicks = 0;
    public int delayTicks = 0;
    /**
     * Shared by all actors and filled once by cinitclone during class initialization; six groups
     * of three two-value pairs, not read elsewhere in this class.
     */
    public static short[][][] pathTable;
    public ObjectList commands = new ObjectList();
    public ObjectList events = new ObjectList();
    /**
     * wanderTimer counts updateAi calls between attack attempts, actionIndex cycles through
     * actionIds, and stateTicks counts updateState calls since the last enterState and drives
     * checkTimeout.
     */
    private int wanderTimer, actionIndex, stateTicks;

    static { Static.regClass(12); cinitclone(); }
    /**
     * Runs from the static initializer after Static.regClass(12); calling it again replaces
     * pathTable with a fresh array of the same values.
     */
    public static void cinitclone() {
        pathTable = new short[][][]{
                {
            {4, 11},
            {16, 10},
            {24, 10},
        },
                {
            {9, 9},
            {16, 7},
            {23, 8},
        },
                {
            {11, 9},
            {20, 8},
            {16, 7},
        },
                {
            {7, 9},
            {15, 13},
            {24, 10},
        },
                {
            {11, 11},
            {16, 9},
            {21, 12},
        },
                {
            {10, 11},
            {17, 10},
            {23, 12},
        }};
    }

    public final void updateMovement(boolean flag) {
        if (scriptMode == 0) {
            int tile, originX, originY;
            // Slide around the corner of a blocking tile
            if ((tile = Game.map.tileAt(posX + velX, posY + velY)) == 1) {
                // Switches from tile type to tile index so the column (index modulo columns) can
                // be checked before a neighbour off the map edge is probed.
                tile = Game.map.tileIndexAt(posX + velX, posY + velY);
                // Vertical move blocked, so try sliding sideways. A side counts as open only if
                // both the tile beside the blocked target and the tile beside the current position
                // are 0 or 2; left is tried before right.
                if (velY != 0) {
                    if (tile % Game.map.columns > 0 && ((Game.map.tileAt(posX + velX - Settings.tileSize, posY + velY) == 0 || Game.map.tileAt(posX + velX - Settings.tileSize, posY + velY) == 2) &&
                            (Game.map.tileAt(posX + velX - Settings.tileSize, posY) == 0 || Game.map.tileAt(posX + velX - Settings.tileSize, posY) == 2))) {
                        velX = -speed;
                        direction = 0;
                        velY = 0;
                    } else if (tile % Game.map.columns < Game.map.columns - 1 && ((Game.map.tileAt(posX + velX + Settings.tileSize, posY + velY) == 0 || Game.map.tileAt(posX + velX + Settings.tileSize, posY + velY) == 2) &&
                            (Game.map.tileAt(posX + velX + Settings.tileSize, posY) == 0 || Game.map.tileAt(posX + velX + Settings.tileSize, posY) == 2))) {
                        velX = speed;
                        direction = 2;
                        velY = 0;
                    } else {
                        // Neither side is open: the vertical velocity is dropped and velX is left
                        // as it was.
                        velY = 0;
                    }
                } else if (velX != 0) {
                    // Horizontal move blocked, so the same test is made vertically, up (-y) before
                    // down. velY is 0 here because vertical motion takes the first branch, so posY
                    // + velY is the current row.
                    if (((Game.map.tileAt(posX + velX, posY + velY - Settings.tileSize) == 0 || Game.map.tileAt(posX + velX, posY + velY - Settings.tileSize) == 2) &&
                            (Game.map.tileAt(posX, posY + velY - Settings.tileSize) == 0 || Game.map.tileAt(posX, posY + velY - Settings.tileSize) == 2))) {
                        velY = -speed;
                        direction = 1;
                    } else if ((Game.map.tileAt(posX + velX, posY + velY + Settings.tileSize) == 0 || Game.map.tileAt(posX + velX, posY + velY + Settings.tileSize) == 2) &&
                            (Game.map.tileAt(posX, posY + velY + Settings.tileSize) == 0 || Game.map.tileAt(posX, posY + velY + Settings.tileSize) == 2)) {
                        velY = speed;
                        direction = 3;
                    }
                    // velX is cleared whether or not a slide was found.
                    velX = 0;
                }
                // A full stop returns to state 0 unless the state is 4, which stopMoving also
                // preserves.
                if (velX == 0 && velY == 0 && state != 4) {
                    state = 0;
                }
            } else if (Settings.mode == 4 && hook != null && id == hook.ownerId) {
                // The actor moves its own hook with its velocity, then checks it against other
                // hook-owning actors inside isAreaVisible(..., 50, 50).
                hook.update(velX, velY);
                for (int i = 0; i < Level.entities.size(); ++i) {
                    Entity other;
                    if ((other = (Entity) Level.entities.get(i)) != this && other.hook != null && other.id == other.hook.ownerId && isAreaVisible(other.posX, other.posY, 50, 50)) {
                        // The other hook is refreshed at zero velocity so the overlap test uses
                        // its current position.
                        other.hook.update(0, 0);
                        if (MathUtil.overlaps(hook, other.hook)) {
                            // The actor is blocked only when moving toward the other one, so
                            // overlapping actors can still separate: velX > 0 with posX 100 stops
                            // against other.posX 140 but not against 60.
                            if (velX > 0 && posX < other.posX || velX < 0 && posX > other.posX || velY > 0 && posY < other.posY || velY < 0 && posY > other.posY) {
                                velX = velY = 0;
                                // The loop ends at the first blocking hook either way; only the
                                // state reset depends on the state not being 4.
                                if (state != 4) {
                                    state = 0;
                                    break;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Stuck inside a blocked tile: probe in growing rings until a free spot is found
            if (velX == 0 && velY == 0 && Settings.isBlocked(Game.map.tileAt(posX, posY))) {
                // tile is reused as the probe radius, starting at 24 and growing by 24 per ring.
                tile = 24;
                // Positions are scaled by 1000 so the cos/sin offsets can be added before the
                // result is divided back by 1000.
                originX = posX * 1000;
                originY = posY * 1000;
                int angle;
                // Angles step by 44, so 0, 44, ... 352 gives nine probes per ring before 396 wraps
                // to 0 and the radius grows. The loop exits only when a probe lands on a
                // non-negative position whose tile is 0 or 2.
                for (angle = 0; ; ) {
                    int probeX = originX + MathUtil.cos(angle) * tile;
                    int probeY = originY + MathUtil.sin(angle) * tile;
                    int probeTile;
                    if (probeX >= 0 && probeY >= 0 && (((probeTile = Game.map.tileAt(probeX / 1000, probeY / 1000)) == 0 || probeTile == 2))) {
                        posX = probeX / 1000;
                        posY = probeY / 1000;
                        // stopMoving clears the velocity and pins the target to the new spot, so
                        // the actor does not walk back into the blocked tile.
                        stopMoving();
                        break;
                    }
                    angle += 44;
                    if (angle >= 360) {
                        angle = 0;
                        tile += 24;
                    }
                }
            }

        }
    }


    public void stopMoving() {
        velY = 0;
        velX = 0;
        // Pinning the target to the current position keeps movement from resuming. state 2 and
        // 4 survive.
        targetX = posX;
        targetY = posY;
        if (state != 2 && state != 4) {
            state = 0;
        }

        if (scriptMode != 0) {
            scriptMode = 0;
        }

    }

    /**
     * state is assigned after halt(), so the actor ends in state 2 whatever halt() does to it.
     * stopMoving keeps state 2, and updateAi skips wander retargeting while it holds.
     */
    public final void startDialog(Action action, ObjectList targets) {
        dialog = new Dialog(action, this, targets);
        halt();
        state = 2;
    }

    /**
     * Cancels currentTask first, if there is one, then schedules a new Task built from this actor,
     * the targets and the action.
     */
    public void queueAction(Action action, ObjectList targets) {
        if (currentTask != null) {
            currentTask.cancel();
        }

        scheduler.schedule(new Task(this, targets, action));
    }

    /**
     * Each call takes one of two paths: an occasional random wander target, or else a countdown to
     * an attack on the first nearby team-1 entity.
     */
    public void updateAi() {
        int index;
        int i;
        // Random retargeting is considered every 75 ticks, shifted per actor by tickOffset. It is
        // skipped while state is 2.
        if ((Game.frame + tickOffset) % 75 == 0 && MathUtil.random(3) == 0 && state != 2 && currentTask != null) {
            index = MathUtil.random(wanderPoints.length);
            targetX = wanderPoints[index][0];
            targetY = wanderPoints[index][1];
        } else {
            // The timer counts only calls where the retarget branch was not taken. Once it passes
            // 80 and actionIds is set, an attack is attempted.
            ++wanderTimer;
            if (wanderTimer > 80 && actionIds != null) {
                // The timer resets and the actor halts in place (target = position) even when no
                // entity is in range.
                wanderTimer = 0;
                targetX = posX;
                targetY = posY;
                ObjectList targets = new ObjectList();
                Entity other;
                for (i = 0; i < Level.entities.size(); ++i) {
                    // The first entity in list order within Tuning.sightRange whose team is 1 is
                    // used; the actor itself qualifies if it is on team 1.
                    if (distance(posX, posY, (other = (Entity) Level.entities.get(i)).posX, other.posY) < Tuning.sightRange && other.team == 1) {
                        Shot shot;
                        (shot = new Shot(other.id, other.team)).setStats(other.maxHealth / 10, other.health - other.maxHealth / 10);
                        targets.add(shot);
                        // Action ids are used round-robin: with three ids, actionIndex goes 0, 1,
                        // 2, 0.
                        queueAction(new Action((short)-1, actionIds[actionIndex]), targets);
                        actionIndex++;
                        if (actionIndex >= actionIds.length) {
                            actionIndex = 0;
                        }
                        break;
                    }
                }
            }
        }

    }

    /**
     * Phase 0 walks toward dest and then jumps (state 5, height driven by animFrame); phase 1
     * walks away or back home. stateTicks grows on every call, whatever the mode.
     */
    public final void updateState() {
        Actor self;
        if (scriptMode == 1) {
            self = this;
            if (phase == 0) {
                if (self.state == 5) {
                    // Jump arc by animFrame: frames 0 and 1 give 5 and 10, frames 2 and 3 hold 12,
                    // frame 4 gives 7 and frame 5 gives 2.
                    if (self.animFrame < 2) {
                        self.jumpHeight = (self.animFrame + 1) * 5;
                    } else if (self.animFrame == 2 || self.animFrame == 3) {
                        self.jumpHeight = 12;
                    } else if (self.animFrame > 3) {
                        self.jumpHeight = 12 - (self.animFrame - 3) * 5;
                    }

                    // Frame 6 lands. The snap to dest removes the error left by the truncated
                    // velocity, then the actor stops and switches to phase 1.
                    if (self.animFrame == 6) {
                        self.posX = self.destX;
                        self.posY = self.destY;
                        self.targetX = self.posX;
                        self.targetY = self.posY;
                        self.jumpHeight = 0;
                        self.state = 0;
                        self.velX = 0;
                        self.velY = 0;
                        self.phase = 1;
                        self.playAnimation(3, 3);

                        // Claims the first hook in Level.hooks owned by this actor and marks it
                        // unavailable; without one, the actor is removed.
                        for (int i = 0; i < Level.hooks.size(); ++i) {
                            Hook found;
                            if ((found = (Hook) Level.hooks.get(i)).ownerId == self.id) {
                                found.available = false;
                                self.hook = found;
                                break;
                            }
                        }

                        if (self.hook == null) {
                            self.markRemoved();
                        }
                    }

                    self.facing = 2;
                    self.direction = 2;
                } else {
                    ++self.phaseTicks;
                    // The jump starts once no path is pending and the actor is within 48 of dest,
                    // or once phaseTicks passes 40 regardless of distance.
                    if (self.path == null && ((distance(self.posX, self.posY, self.destX, self.destY) <= 48 || self.phaseTicks > 40))) {
                        // Velocity is a sixth of the gap, truncated toward zero: a gap of 100
                        // gives 16 per update.
                        self.velX = (self.destX - self.posX) / 6;
                        self.velY = (self.destY - self.posY) / 6;
                        self.animFrame = 0;
                        self.state = 5;
                        self.facing = 2;
                        self.direction = 2;
                        // phaseTicks does not grow during state 5, so after this reset phase 1
                        // counts from the landing.
                        self.phaseTicks = 0;
                    }
                }
            } else if (self.phase == 1) {
                ++self.phaseTicks;
                // 20 updates after landing the actor walks 120 along +x; at 50 it is removed.
                if (self.phaseTicks == 20) {
                    self.setTarget(self.posX + 120, self.posY);
                }

                if (self.phaseTicks == 50) {
                    self.markRemoved();
                }
            }
        } else if (scriptMode == 2) {
            self = this;
            if (phase == 0) {
                if (self.state == 5) {
                    // Mode 2 lands at frame 5 without snapping to dest, then heads back to the
                    // home point saved by enterState.
                    if (self.animFrame == 5) {
                        self.jumpHeight = 0;
                        self.state = 0;
                        self.velX = 0;
                        self.velY = 0;
                        self.phase = 1;
                        self.playAnimation(7, 7);
                        self.setTarget(self.homeX, self.homeY);
                    } else if (self.animFrame < 2) {
                        self.jumpHeight = (self.animFrame + 1) * 5;
                    } else if (self.animFrame == 2 || self.animFrame == 3) {
                        self.jumpHeight = 12;
                    } else if (self.animFrame > 3) {
                        self.jumpHeight = 12 - (self.animFrame - 3) * 5;
                    }
                } else if (self.path == null) {
                    // phaseTicks counts only while no path is pending. The jump starts within 72
                    // of dest or at 10 ticks, straight along +y at 6 per update.
                    ++self.phaseTicks;
                    if (distance(self.posX, self.posY, self.destX, self.destY) <= 72 || self.phaseTicks >= 10) {
                        self.velX = 0;
                        self.velY = 6;
                        self.animFrame = 0;
                        self.state = 5;
                        self.facing = 2;
                        self.direction = 2;
                        // The carried hook goes back into Level.hooks and is dropped before the
                        // jump.
                        if (self.hook != null) {
                            Level.hooks.add(self.hook);
                            self.hook = null;
                        }
                    }
                }
            } else if (self.phase == 1 && self.path == null && distance(self.posX, self.posY, self.homeX, self.homeY) <= 48) {
                // The sequence ends once home is within 48 and no path is pending.
                self.scriptMode = 0;
            }
        } else if (scriptMode == 3) {
            // Follows mode 1, except that the jump starts within 72 and landing does not reset
            // targetX/targetY.
            self = this;
            if (phase == 0) {
                if (self.state == 5) {
                    if (self.animFrame < 2) {
                        self.jumpHeight = (self.animFrame + 1) * 5;
                    } else if (self.animFrame == 2 || self.animFrame == 3) {
                        self.jumpHeight = 12;
                    } else if (self.jumpHeight > 3) {
                        self.jumpHeight = 12 - (self.animFrame - 3) * 5;
                    }

                    if (self.animFrame == 6) {
                        self.posX = self.destX;
                        self.posY = self.destY;
                        self.jumpHeight = 0;
                        self.state = 0;
                        self.velX = 0;
                        self.velY = 0;
                        self.phase = 1;
                        self.playAnimation(3, 3);

                        for (int i = 0; i < Level.hooks.size(); ++i) {
                            Hook found;
                            if ((found = (Hook) Level.hooks.get(i)).ownerId == self.id) {
                                found.available = false;
                                self.hook = found;
                                break;
                            }
                        }

                        if (self.hook == null) {
                            self.markRemoved();
                        }
                    }

                    self.facing = 2;
                    self.direction = 2;
                } else {
                    ++self.phaseTicks;
                    if (self.path == null && ((distance(self.posX, self.posY, self.destX, self.destY) <= 72 || self.phaseTicks > 40))) {
                        self.velX = (self.destX - self.posX) / 6;
                        self.velY = (self.destY - self.posY) / 6;
                        self.animFrame = 0;
                        self.state = 5;
                        self.facing = 2;
                        self.direction = 2;
                        self.phaseTicks = 0;
                    }
                }
            } else if (self.phase == 1) {
                ++self.phaseTicks;
                if (self.phaseTicks == 20) {
                    self.setTarget(self.posX + 120, self.posY);
                }

                if (self.phaseTicks == 50) {
                    self.markRemoved();
                }
            }
        } else if (scriptMode == 4) {
            // Follows mode 2, except that the jump waits for the actor to be within 48 of dest,
            // with no tick limit, and goes along -y at 12 per update.
            self = this;
            if (phase == 0) {
                if (self.state == 5) {
                    if (self.animFrame < 2) {
                        self.jumpHeight = (self.animFrame + 1) * 5;
                    } else if (self.animFrame == 2 || self.animFrame == 3) {
                        self.jumpHeight = 12;
                    } else if (self.jumpHeight > 3) {
                        self.jumpHeight = 12 - (self.animFrame - 3) * 5;
                    }

                    if (self.animFrame == 5) {
                        self.jumpHeight = 0;
                        self.state = 0;
                        self.velX = 0;
                        self.velY = 0;
                        self.phase = 1;
                        self.playAnimation(7, 7);
                        self.setTarget(self.homeX, self.homeY);
                    }
                } else if (self.path == null && distance(self.posX, self.posY, self.destX, self.destY) <= 48) {
                    self.velX = 0;
                    self.velY = -12;
                    self.animFrame = 0;
                    self.state = 5;
                    self.facing = 2;
                    self.direction = 2;
                    if (self.hook != null) {
                        Level.hooks.add(self.hook);
                        self.hook = null;
                    }
                }
            } else if (self.phase == 1 && self.path == null && distance(self.posX, self.posY, self.homeX, self.homeY) <= 48) {
                self.scriptMode = 0;
            }
        }

        ++stateTicks;
    }

    /**
     * Clears phase, timers, path and dest before branching. Modes 1 and 3 take dest from the
     * actor's own hook and reuse x as a loop index. Modes 2 and 4 use (x, y) as dest, save the
     * current position as home and place the actor 80 to the left of dest. Other modes get only
     * the reset.
     */
    public final void enterState(byte mode, int x, int y) {
        scriptMode = mode;
        phaseTicks = 0;
        path = null;
        phase = 0;
        destX = 0;
        destY = 0;
        stateTicks = 0;
        int i;
        Hook found;
        if (scriptMode == 1) {
            for (x = 0; x < Level.hooks.size(); ++x) {
                if ((found = (Hook) Level.hooks.get(x)).ownerId == id) {
                    // Dest is offset from the hook anchor by its offset, toward -x when side is 2:
                    // anchorX 100 with offset 16 gives 84 on side 2 and 116 otherwise.
                    destX = found.anchorX - (found.side == 2 ? found.offset : -found.offset);
                    destY = found.anchorY;
                    break;
                }
            }

            // A dest coordinate still at 0 is treated as no hook found, so the actor is removed
            // and scriptMode returns to 0.
            if (destX != 0 && destY != 0) {
                setTargetOffset();
            } else {
                markRemoved();
                scriptMode = 0;
            }
        } else if (scriptMode == 2) {
            destX = x;
            destY = y;
            homeX = posX;
            homeY = posY;
            // Teleports 80 to the left and 24 along -y of dest and builds a new hook there.
            // resetTarget then aims the actor at dest so it walks in.
            posY = destY - 24;
            posX = destX - 80;
            hook = new Hook(id, posX, posY, 0, (byte)facing);
            hook.update(skinId, paletteId);
            resetTarget();

            // Only the first hook in Level.hooks owned by this actor is removed. The new hook
            // stays with the actor until updateState returns it before the jump.
            for (i = 0; i < Level.hooks.size(); ++i) {
                if ((found = (Hook) Level.hooks.get(i)).ownerId == id) {
                    Level.hooks.remove(found);
                    break;
                }
            }

            playAnimation(3, 3);
            layer = 4;
        } else if (scriptMode == 3) {
            for (x = 0; x < Level.hooks.size(); ++x) {
                if ((found = (Hook) Level.hooks.get(x)).ownerId == id) {
                    destX = found.anchorX - (found.side == 2 ? found.offset : -found.offset);
                    destY = found.anchorY;
                    break;
                }
            }

            if (destX != 0 && destY != 0) {
                setTargetOffset();
            } else {
                markRemoved();
                scriptMode = 0;
            }
        } else if (scriptMode == 4) {
            destX = x;
            destY = y;
            homeX = posX;
            homeY = posY;
            // Same setup as mode 2 but on dest's row, and resetTarget runs before the hook is
            // built.
            posY = destY;
            posX = destX - 80;
            resetTarget();
            hook = new Hook(id, posX, posY, 0, (byte)facing);
            hook.update(skinId, paletteId);

            for (i = 0; i < Level.hooks.size(); ++i) {
                if ((found = (Hook) Level.hooks.get(i)).ownerId == id) {
                    Level.hooks.remove(found);
                    break;
                }
            }

            playAnimation(3, 3);
            layer = 4;
        }

    }

    public final void checkTimeout() {
        // Only applies while a hook is held and Settings.mode is not 4. Modes 1 and 3 remove the
        // actor, and modes 2 and 4 put the hook back in the level and drop it. Any mode then
        // returns to 0.
        if (hook != null && Settings.mode != 4 && stateTicks > 120) {
            // stateTicks is reset by enterState and counted by updateState, so this fires on the
            // 121st update without a new enterState.
            if (scriptMode != 1 && scriptMode != 3) {
                if (scriptMode == 2 || scriptMode == 4) {
                    this.playAnimation(7, 7);
                    Level.hooks.add(hook);
                    hook = null;
                    // Only the mode 2/4 branch clears stateTicks; after a mode 1/3 removal the
                    // counter is left as is.
                    stateTicks = 0;
                }
            } else {
                markRemoved();
            }

            scriptMode = 0;
        }

    }

    public void resetTarget() {
        // Used by enterState in modes 2 and 4 so the actor walks toward the dest it just set.
        targetX = destX;
        targetY = destY;
    }

    public void markRemoved() {
        // Only sets the flag; nothing here takes the actor out of Level.entities.
        removed = true;
    }

    public void setTargetOffset() {
        // Places the approach point beside dest for the hook modes: mode 1 uses 24 to the left and
        // 24 along +y, mode 3 uses 24 to the left and 48 along -y. Other modes leave the target
        // unchanged.
        if (scriptMode == 1) {
            targetX = destX - 24;
            targetY = destY + 24;
        } else if (scriptMode == 3) {
            targetX = destX - 24;
            targetY = destY - 48;
        }

    }

    public void setTarget(int x, int y) {
        targetX = x;
        targetY = y;
    }

    public final Exit getExit() {
        // Level.exit is returned only when the current map reports an exit; otherwise the result
        // is null.
        return Game.map.hasExit() ? Level.exit : null;
    }
}
