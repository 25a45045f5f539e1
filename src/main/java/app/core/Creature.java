/*
 * Creature is an Actor that moves on the tile map, idles or wanders, and runs four scripted modes
 * that attach to or detach from a Carrier. updateMovement turns a blocked step aside, and when the
 * creature is stopped on a tile that is not passable it searches outward for a tile of value 0 or
 * 2. setState starts a mode and sets its start and home points, updateState moves that mode
 * through its phases on each call, and checkTimeout ends the mode once stateTimer passes 120. The
 * modes share World.carriers: detach modes take out the entry with their id and later add their
 * own new carrier, while attach modes find the entry with their id and claim it.
 */
package app.core;

import app.core.com.silvershield.onepiece.ActionQueue;

public class Creature extends Actor {

    /**
     * Built in cinitclone as six rows, each with three two-element pairs; calling cinitclone again
     * rebuilds the table.
     */
    public static short[][][] levelRanges;
    /**
     * Counts updateAi calls that did not pick a wander point; it is reset once it passes 80 while
     * idleLines is set.
     */
    private int idleTicks;
    /**
     * Index into idleLines for the next queued event; it wraps to 0 after the last entry.
     */
    private int lineIndex;
    /**
     * Ticks since the last setState; updateState raises it on every call and checkTimeout reads
     * it.
     */
    private int stateTimer;

    public int stepCount = 0;
    public int spawnDelay = 0;
    public int originX;
    public int originY;
    public ActionQueue eventQueue = new ActionQueue();
    public ActionQueue moveQueue = new ActionQueue();

    static {
        // Registers with Static under 12 before the tables are built.
        Static.regClass(12);
        cinitclone();
    }

    public static void cinitclone() {
        levelRanges = new short[][][]{{{4, 11}, {16, 10}, {24, 10}}, {{9, 9}, {16, 7}, {23, 8}}, {{11, 9}, {20, 8}, {16, 7}}, {{7, 9}, {15, 13}, {24, 10}}, {{11, 11}, {16, 9}, {21, 12}}, {{10, 11}, {17, 10}, {23, 12}}};
    }

    public final void updateMovement(boolean b) {
        int tile;

        // Scripted modes 1 to 4 skip all of this, including the search for a free tile at the end.
        if (mode != 0) {
            return;
        }
        // A 1 at the next position blocks the step, so the creature tries to turn aside; the
        // checks below treat 0 and 2 as open.
        if (Input.map.tileAt(x + dx, y + dy) == 1) {
            Creature p = this;
            int next = Input.map.index(p.x + p.dx, p.y + p.dy);
            // Vertical moves are tested first, so a diagonal step is handled as vertical; both the
            // target row and the current row must be open one tile to the side. The column checks
            // on next keep the left test off the first column and the right test off the last.
            if (p.dy != 0) {
                //go left or right
                if (next % Input.map.width > 0 &&
                        (Input.map.tileAt(p.x + p.dx - GameConfig.tileSize, p.y + p.dy) == 0 || Input.map.tileAt(p.x + p.dx - GameConfig.tileSize, p.y + p.dy) == 2) &&
                        (Input.map.tileAt(p.x + p.dx - GameConfig.tileSize, p.y) == 0 || Input.map.tileAt(p.x + p.dx - GameConfig.tileSize, p.y) == 2)) {
                    // Facing follows the new direction here: 0 with leftward dx, 2 rightward, 1
                    // upward and 3 downward.
                    p.dx = -p.speed;
                    p.facing = 0;
                    p.dy = 0;
                } else if (next % Input.map.width < Input.map.width - 1 &&
                        (Input.map.tileAt(p.x + p.dx + GameConfig.tileSize, p.y + p.dy) == 0 || Input.map.tileAt(p.x + p.dx + GameConfig.tileSize, p.y + p.dy) == 2) &&
                        (Input.map.tileAt(p.x + p.dx + GameConfig.tileSize, p.y) == 0 || Input.map.tileAt(p.x + p.dx + GameConfig.tileSize, p.y) == 2)) {
                    p.dx = p.speed;
                    p.facing = 2;
                    p.dy = 0;
                } else {
                    // With no open side, only the vertical part stops and dx keeps its old value.
                    p.dy = 0;
                }
            } else if (p.dx != 0) {
                //go up or down
                if ((Input.map.tileAt(p.x + p.dx, p.y + p.dy - GameConfig.tileSize) == 0 || Input.map.tileAt(p.x + p.dx, p.y + p.dy - GameConfig.tileSize) == 2) &&
                        (Input.map.tileAt(p.x, p.y + p.dy - GameConfig.tileSize) == 0 || Input.map.tileAt(p.x, p.y + p.dy - GameConfig.tileSize) == 2)) {
                    p.dy = -p.speed;
                    p.facing = 1;
                } else if ((Input.map.tileAt(p.x + p.dx, p.y + p.dy + GameConfig.tileSize) == 0 || Input.map.tileAt(p.x + p.dx, p.y + p.dy + GameConfig.tileSize) == 2) &&
                        (Input.map.tileAt(p.x, p.y + p.dy + GameConfig.tileSize) == 0 || Input.map.tileAt(p.x, p.y + p.dy + GameConfig.tileSize) == 2)) {
                    p.dy = p.speed;
                    p.facing = 3;
                }
                // Horizontal motion is always cleared, even when neither vertical turn was open,
                // so the creature stops.
                p.dx = 0;
            }
            // State 4 survives a full stop; any other state falls back to 0.
            if (p.dx == 0 && p.dy == 0 && p.state != 4) {
                p.state = 0;
            }
        } else if (GameConfig.gameMode == 4) {
            // In game mode 4, a creature whose carrier has its own id moves that carrier and
            // checks it against the carriers of other such actors.
            Actor other;
            if (carrier != null && id == carrier.id) {
                carrier.move(dx, dy);
                for (int i = 0; i < World.actors.size(); i++) {
                    other = (Actor) (World.actors.get(i));
                    if (other == this || other.carrier == null || other.id != other.carrier.id) {
                        continue;
                    }
                    // Only actors inside a visible 50 by 50 area are tested, each after
                    // other.carrier.move(0, 0).
                    if (Actor.isAreaVisible(other.x, other.y, 50, 50)) {
                        other.carrier.move(0, 0);
                        // A stop needs both an overlap and motion toward the other actor, e.g. dx
                        // > 0 while x < other.x; moving away is allowed, so overlapping creatures
                        // can still part.
                        if (Random2.overlaps(carrier, other.carrier) && ((dx > 0 && x < other.x) || (dx < 0 && x > other.x) || (dy > 0 && y < other.y) || (dy < 0 && y > other.y))) {
                            if (state != 4) {
                                state = 0;
                            }
                            dx = 0;
                            dy = 0;
                            // The first blocking neighbour ends the scan.
                            break;
                        }
                    }
                }
            }
        }
        // This check runs after both branches above, so any full stop on a tile that is not
        // passable starts the search.
        if (dx == 0 && dy == 0) {
            tile = Input.map.tileAt(x, y);
            if (!GameConfig.isPassable(tile)) {
                // search outward in widening circles (fixed point, x1000) for a free tile
                int tx = x * 1000;
                int ty = y * 1000;

                // Rings start 24 px out and grow by 24 px after each full turn.
                int d = 24;
                int angle = 0;
                boolean found = false;
                while (!found) {
                    int cx = tx + Random2.cos(angle) * d;
                    int cy = ty + Random2.sin(angle) * d;
                    // Negative candidates are skipped, since dividing them by 1000 would round
                    // toward zero and test the wrong tile.
                    if (!(cx < 0 || cy < 0)) {
                        int ct = Input.map.tileAt(cx / 1000, cy / 1000);
                        if (ct == 0 || ct == 2) {
                            x = cx / 1000;
                            y = cy / 1000;
                            // stopMoving moves the target to the new spot, so nothing pulls the
                            // creature back onto the blocked tile.
                            stopMoving();
                            found = true;
                        }
                    }
                    // Steps of 44 degrees give nine samples per ring (0, 44, ... 352). The loop
                    // keeps going until a 0 or 2 tile is found.
                    angle += 44;
                    if (angle >= 360) {
                        angle = 0;
                        d += 24;
                    }
                }
            }
        }
    }

    public void stopMoving() {
        // The target becomes the current position so nothing pulls the creature onward. States 2
        // and 4 are kept, and any scripted mode ends.
        this.targetY = this.y;
        this.targetX = this.x;
        this.dx = this.dy = 0;
        if (this.state != 2 && this.state != 4) {
            this.state = 0;
        }
        if (this.mode != 0) {
            this.mode = 0;
        }
    }

    /**
     * Unlike enqueueAction, this replaces plan at once instead of adding an Order to pendingTasks.
     */
    public final void beginAction(Event event, ActionQueue queue) {
        this.plan = new Plan(event, this, queue);
        this.stopAll();
        // Set after stopAll so the creature ends in state 2 whatever stopAll changed.
        this.state = 2;
    }

    public void enqueueAction(Event event, ActionQueue targets) {
        // Any current task is cancelled before the new order is queued.
        if (this.currentTask != null) {
            this.currentTask.cancel();
        }
        this.pendingTasks.add(new Order(this, targets, event));
    }

    public void updateAi() {
        // A new wander point is picked at most every 75 frames, staggered by offset, with a
        // one-in-three chance. This only happens with a current task and outside state 2.
        if ((Input.tick + this.offset) % 75 != 0 || Random2.nextInt(3) != 0 || this.state == 2 || this.currentTask == null) {
            // This branch runs whenever no wander point is picked, including when there is no
            // current task.
            this.idleTicks++;
            // After more than 80 idle calls with idle lines set, the counter resets whether or
            // not an actor is found.
            if (this.idleTicks > 80 && this.idleLines != null) {
                this.idleTicks = 0;

                // The target is reset to the current spot, so the creature holds still while it
                // acts on the queued event.
                this.targetX = this.x;
                this.targetY = this.y;

                ActionQueue targets = new ActionQueue();
                for (int j = 0; j < World.actors.size(); j++) {
                    Actor actor = (Actor) (World.actors.get(j));
                    // Only the first actor on side 1 within alertRange is used.
                    if (Actor.distance(x, y, actor.x, actor.y) < GameState.alertRange && actor.side == 1) {

                        Bid bid = new Bid(actor.id, actor.side);
                        // The bid range runs from a tenth of hp to maxHp minus that tenth; hp 50
                        // and maxHp 100 give 5 to 95.
                        bid.setRange(actor.hp / 10, actor.maxHp - actor.hp / 10);
                        targets.add(bid);
                        // enqueueAction cancels any current task before the new Order is queued,
                        // with event code -1 and the current idle line.
                        this.enqueueAction(new Event((short) -1, idleLines[lineIndex]), targets);
                        lineIndex++;

                        // lineIndex cycles through idleLines.
                        if (lineIndex >= idleLines.length) {
                            lineIndex = 0;
                        }
                        break;
                    }
                }
            }
        } else {
            // Each wanderPoints entry is an x, y pair taken as the new target.
            int index = Random2.nextInt(Actor.wanderPoints.length);
            this.targetX = Actor.wanderPoints[index][0];
            this.targetY = Actor.wanderPoints[index][1];
        }
    }

    /**
     * Modes 1 and 3 move toward a carrier, do a six-tick jump in state 5, snap to the start point,
     * claim the carrier with their id and leave 50 ticks later. Modes 2 and 4 wait until they are
     * near the start, release their own carrier into World.carriers, jump, and then walk home,
     * after which the mode ends.
     */
    public final void updateState() {
        if (mode == 1) {
            Creature p = this;
            if (p.phase == 0) {
                if (p.state == 5) {
                    // The frame rises and falls with tick: 0 gives 5, 1 gives 10, 2 and 3 give 12,
                    // 4 gives 7 and 5 gives 2. At tick 6 the -3 is overwritten with 0 below.
                    if (p.tick < 2) {
                        p.frame = (p.tick + 1) * 5;
                    } else if (p.tick == 2 || p.tick == 3) {
                        p.frame = 12;
                    } else if (p.tick > 3) {
                        p.frame = 12 - (p.tick - 3) * 5;
                    }
                    if (p.tick == 6) {
                        // Snapping to the start corrects whatever the rounded one-sixth steps left
                        // over.
                        p.x = p.startX;
                        p.y = p.startY;
                        p.targetX = p.x;
                        p.targetY = p.y;
                        p.frame = p.dx = p.dy = 0;
                        p.state = 0;
                        p.phase = 1;
                        p.setSize(3, 3);
                        for (int i = 0; i < World.carriers.size(); i++) {
                            Carrier cr = (Carrier) (World.carriers.get(i));
                            if (cr.id == p.id) {
                                cr.free = false;
                                p.carrier = cr;
                                break;
                            }
                        }
                        // If no carrier in World.carriers has this id, the creature is marked
                        // finished instead of going on.
                        if (p.carrier == null) {
                            p.markFinished();
                        }
                    }

                    // kind and facing are forced to 2 on every state 5 tick.
                    p.kind = 2;
                    p.facing = 2;
                } else {
                    p.phaseTimer++;
                    // The jump starts once the creature is within 48 px of the start or after 40
                    // counted ticks, whichever comes first, and only while nothing is pending.
                    if (p.pending == null && (Actor.distance(p.x, p.y, p.startX, p.startY) <= 48 || p.phaseTimer > 40)) {
                        // Each step is one sixth of the remaining gap, so six steps would cover
                        // it; a 60 px gap gives dx 10, and integer division rounds toward zero.
                        p.dx = (p.startX - p.x) / 6;
                        p.dy = (p.startY - p.y) / 6;
                        p.tick = 0;
                        p.state = 5;
                        p.kind = 2;
                        p.facing = 2;
                        p.phaseTimer = 0;
                    }
                }
            } else if (p.phase == 1) {
                p.phaseTimer++;
                if (p.phaseTimer == 20) {
                    // Twenty ticks into phase 1 the creature heads 120 px to the right, and at
                    // tick 50 it is marked finished.
                    p.setTarget(p.x + 120, p.y);
                }
                if (p.phaseTimer == 50) {
                    p.markFinished();
                }
            }
        } else if (mode == 2) {
            Creature p = this;
            if (p.phase == 0) {
                if (p.state == 5) {
                    // Tick 5 is tested first, so frames 5, 10, 12, 12 and 7 show before the jump
                    // ends.
                    if (p.tick == 5) {
                        p.frame = p.dx = p.dy = 0;
                        p.state = 0;
                        p.phase = 1;
                        p.setSize(7, 7);
                        p.setTarget(p.homeX, p.homeY);
                    } else if (p.tick < 2) {
                        p.frame = (p.tick + 1) * 5;
                    } else if (p.tick == 2 || p.tick == 3) {
                        p.frame = 12;
                    } else if (p.tick > 3) {
                        p.frame = 12 - (p.tick - 3) * 5;
                    }
                } else {
                    if (p.pending == null) {
                        // phaseTimer counts only while nothing is pending, and 10 such ticks are
                        // enough to start the jump even far from the start.
                        p.phaseTimer++;
                        if ((Actor.distance(p.x, p.y, p.startX, p.startY) <= 72 || p.phaseTimer >= 10)) {
                            p.dx = 0;
                            p.dy = 6;
                            p.tick = 0;
                            p.state = 5;
                            p.kind = 2;
                            p.facing = 2;
                            if (p.carrier != null) {
                                // Here the carrier that setState built goes into the shared list,
                                // and the creature keeps no reference to it.
                                World.carriers.add(p.carrier);
                                p.carrier = null;
                            }
                        }
                    }
                }
            } else if (p.phase == 1) {
                // Coming within 48 px of home ends the mode without marking the creature finished.
                if (p.pending == null && Actor.distance(p.x, p.y, p.homeX, p.homeY) <= 48) {
                    p.mode = 0;
                }
            }
        } else if (mode == 3) {
            Creature p = this;
            if (p.phase == 0) {
                if (p.state == 5) {
                    if (p.tick < 2) {
                        p.frame = (p.tick + 1) * 5;
                    } else if (p.tick == 2 || p.tick == 3) {
                        p.frame = 12;
                    } else if (p.frame > 3) {
                        p.frame = 12 - (p.tick - 3) * 5;
                    }
                    if (p.tick == 6) {
                        // Unlike mode 1, the target is not reset to the snapped position.
                        p.x = p.startX;
                        p.y = p.startY;
                        p.frame = p.dx = p.dy = 0;
                        p.state = 0;
                        p.phase = 1;
                        p.setSize(3, 3);
                        for (int i = 0; i < World.carriers.size(); i++) {
                            Carrier cr = (Carrier) (World.carriers.get(i));
                            if (cr.id == p.id) {
                                cr.free = false;
                                p.carrier = cr;
                                break;
                            }
                        }
                        if (p.carrier == null) {
                            p.markFinished();
                        }
                    }

                    p.kind = 2;
                    p.facing = 2;
                } else {
                    p.phaseTimer++;
                    // Mode 3 starts its jump within 72 px, while mode 1 needs 48.
                    if (p.pending == null && (Actor.distance(p.x, p.y, p.startX, p.startY) <= 72 || p.phaseTimer > 40)) {
                        p.dx = (p.startX - p.x) / 6;
                        p.dy = (p.startY - p.y) / 6;
                        p.tick = 0;
                        p.state = 5;
                        p.kind = 2;
                        p.facing = 2;
                        p.phaseTimer = 0;
                    }
                }
            } else if (p.phase == 1) {
                p.phaseTimer++;
                if (p.phaseTimer == 20) {
                    p.setTarget(p.x + 120, p.y);
                }
                if (p.phaseTimer == 50) {
                    p.markFinished();
                }
            }
        } else if (mode == 4) {
            Creature p = this;
            if (p.phase == 0) {
                if (p.state == 5) {
                    if (p.tick < 2) {
                        p.frame = (p.tick + 1) * 5;
                    } else if (p.tick == 2 || p.tick == 3) {
                        p.frame = 12;
                    } else if (p.frame > 3) {
                        p.frame = 12 - (p.tick - 3) * 5;
                    }
                    if (p.tick == 5) {
                        p.frame = p.dx = p.dy = 0;
                        p.state = 0;
                        p.phase = 1;
                        p.setSize(7, 7);
                        p.setTarget(p.homeX, p.homeY);
                    }
                } else {
                    if (p.pending == null) {
                        // Mode 4 has no tick limit; only reaching 48 px of the start begins the
                        // jump, which moves up 12 px per step.
                        if ((Actor.distance(p.x, p.y, p.startX, p.startY) <= 48)) {
                            p.dx = 0;
                            p.dy = -12;
                            p.tick = 0;
                            p.state = 5;
                            p.kind = 2;
                            p.facing = 2;
                            if (p.carrier != null) {
                                World.carriers.add(p.carrier);
                                p.carrier = null;
                            }
                        }
                    }
                }
            } else if (p.phase == 1) {
                if (p.pending == null && Actor.distance(p.x, p.y, p.homeX, p.homeY) <= 48) {
                    p.mode = 0;
                }
            }
        }
        // Counted in every mode, including mode 0, so checkTimeout acts only when a carrier is
        // also held.
        stateTimer++;
    }

    public final ListEntry getHoldItem() {
        // Callers get the shared World.holdList or null, and must handle null.
        if (Input.map.hasItem()) {
            return World.holdList;
        }
        return null;
    }

    public final void setState(byte m, int x, int y) {
        this.mode = m;
        this.phaseTimer = 0;
        this.pending = null;
        this.phase = 0;
        // Zeroing the start lets 0 mean no carrier was found in the checks below; a carrier whose
        // computed start has an x or y of exactly 0 is treated the same way.
        this.startX = this.startY = 0;
        this.stateTimer = 0;
        if (mode == 1) {
            for (int i = 0; i < World.carriers.size(); i++) {
                Carrier cr = (Carrier) (World.carriers.get(i));
                if (cr.id == this.id) {
                    // The start lies reach behind the carrier: facing 2 subtracts it, any other
                    // facing adds it. cr.x 200, reach 30 and facing 2 give 170.
                    this.startX = cr.x - (cr.facing == 2 ? cr.reach : -cr.reach);
                    this.startY = cr.y;
                    break;
                }
            }
            if (this.startX == 0 || this.startY == 0) {
                this.markFinished();
                this.mode = 0;
            } else {
                this.setOffsetTarget();
            }
        } else if (mode == 2) {
            // The arguments become the start point, the current position is saved as home, and the
            // creature is placed 80 px left of and 24 px above the start.
            this.startX = x;
            this.startY = y;
            this.homeX = this.x;
            this.homeY = this.y;
            this.y = this.startY - 24;
            this.x = this.startX - 80;
            // A new carrier with this id is built at the new position. Any carrier with the same
            // id is taken out of World.carriers, and the new one goes back only when updateState
            // releases it.
            this.carrier = new Carrier(this.id, this.x, this.y, 0, (byte) this.kind);
            this.carrier.setup(this.stats, this.level);
            aimAtStart();
            for (int i = 0; i < World.carriers.size(); i++) {
                Carrier cr = (Carrier) (World.carriers.get(i));
                if (cr.id == this.id) {
                    World.carriers.remove(cr);
                    break;
                }
            }
            setSize(3, 3);
            this.pose = 4;
        } else if (mode == 3) {
            for (int i = 0; i < World.carriers.size(); i++) {
                Carrier cr = (Carrier) (World.carriers.get(i));
                if (cr.id == this.id) {
                    this.startX = cr.x - (cr.facing == 2 ? cr.reach : -cr.reach);
                    this.startY = cr.y;
                    break;
                }
            }
            if (this.startX == 0 || this.startY == 0) {
                this.markFinished();
                this.mode = 0;
            } else {
                this.setOffsetTarget();
            }
        } else if (mode == 4) {
            this.startX = x;
            this.startY = y;
            this.homeX = this.x;
            this.homeY = this.y;
            // Mode 4 places the creature level with the start, 80 px to its left, with no vertical
            // offset.
            this.y = this.startY;
            this.x = this.startX - 80;

            this.aimAtStart();
            this.carrier = new Carrier(this.id, this.x, this.y, 0, (byte) this.kind);
            this.carrier.setup(this.stats, this.level);
            for (int i = 0; i < World.carriers.size(); i++) {
                Carrier cr = (Carrier) (World.carriers.get(i));
                if (cr.id == this.id) {
                    World.carriers.remove(cr);
                    break;
                }
            }
            setSize(3, 3);
            this.pose = 4;
        }
    }

    public final void checkTimeout() {
        // Without a carrier nothing times out, and in game mode 4 nothing times out at all.
        if (carrier != null) {
            if (GameConfig.gameMode != 4) {

                // Outside game mode 4, a scripted mode older than 120 ticks is cut short. Attach
                // modes finish; detach modes put the carrier back in the world, drop the reference
                // and return to size 7x7.
                if (stateTimer > 120) {
                    if (mode == 1 || mode == 3) {
                        markFinished();
                    } else if (mode == 2 || mode == 4) {
                        setSize(7, 7);
                        World.carriers.add(carrier);
                        carrier = null;
                        // Only the detach branch resets stateTimer; once carrier is null, later
                        // calls do nothing.
                        stateTimer = 0;
                    }
                    mode = 0;
                }
            }
        }
    }

    public void aimAtStart() {
        this.targetX = this.startX;
        this.targetY = this.startY;
    }

    /**
     * Only the removed flag is set here, and nothing else is cleared.
     */
    public void markFinished() {
        this.removed = true;
    }

    /**
     * Mode 1 approaches from 24 px left of and 24 px below the start, mode 3 from 24 px left of
     * and 48 px above it; other modes keep their target.
     */
    public void setOffsetTarget() {
        if (mode == 1) {
            this.targetX = this.startX - 24;
            this.targetY = this.startY + 24;
        } else if (mode == 3) {
            this.targetX = this.startX - 24;
            this.targetY = this.startY - 48;
        }
    }

    public void setTarget(int x, int y) {
        this.targetX = x;
        this.targetY = y;
    }
}
