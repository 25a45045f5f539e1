/*
 * Drives a grid-walking entity each tick. updateMovement resolves blocked moves against level
 * tiles and, in gameMode 4, against other entities' anchors. updateAI picks wander targets or
 * queues a shot-carrying action at a nearby team-1 entity. updateBehavior advances the phased
 * sequence for modes 1 to 4 that enterMode sets up. Modes 1 and 3 approach an anchor owned by this
 * entity, hop onto it, claim it and are later removed, while modes 2 and 4 hop off, hand their
 * anchor to GameWorld.anchors and walk back to a saved home. GameWorld.entities, GameWorld.anchors
 * and Game.level are the shared state, and stateTicks with releaseTarget time-limit anchor
 * holding.
 */
package app.game2;

import app.game2.com.silvershield.onepiece.TaskList;

public class Enemy extends Entity {
	/**
	 * Built by cinitclone as six groups of three pairs each.
	 */
	public static short[][][] stepTable;

	public int pauseTicks;
	/**
	 * Counts updateAI calls that did not pick a wander target; once past 80 it is zeroed and a
	 * scan for a team-1 entity runs.
	 */
	private int idleTicks;
	/**
	 * Position in idleLines for the next queued action; wraps back to 0 after the last entry.
	 */
	private int lineIndex;
	public int extraState;
	public int prevX;
	public int prevY;
	public TaskList actionQueue;

	public TaskList eventQueue;

	/**
	 * Incremented on every updateBehavior call and zeroed by enterMode and releaseTarget;
	 * releaseTarget compares it with 120.
	 */
	private int stateTicks;
	static {
		Static.regClass(12);
		cinitclone();
	}
	/**
	 * Assigns a freshly built array on each call, so calling it again discards any changes made to
	 * stepTable.
	 */
	public static void cinitclone() {
		stepTable = (new short[][][] { { { 4, 11 }, { 16, 10 }, { 24, 10 }}, { { 9, 9 }, { 16, 7 }, { 23, 8 }}, {
				{ 11, 9 }, { 20, 8 }, { 16, 7 }}, { { 7, 9 }, { 15, 13 }, { 24, 10 }}, { { 11, 11 }, { 16, 9 }, {
				21, 12 }}, { { 10, 11 }, { 17, 10 }, { 23, 12 }}});
	}

	/**
	 * Only the two queues are created; idleTicks, lineIndex and stateTicks keep their default 0.
	 */
	public Enemy() {
		extraState = 0;
		pauseTicks = 0;
		actionQueue = new TaskList();
		eventQueue = new TaskList();
	}

	/**
	 * Does nothing outside mode 0. A blocked move becomes a slide along the other axis only when
	 * both the cell beside the target and the cell beside the current position are tile 0 or 2. At
	 * the end, an entity that is stopped inside a solid tile is pushed out to a free tile.
	 */
	public final void updateMovement(boolean flag) {
		if (this.mode != 0) {
			return;
		}
		if (Game.level.tileAt(this.posX + this.velX, this.posY + this.velY) == 1) {
			Entity self = this;
			// cell % width is the target's column, which keeps the sideways checks inside the row:
			// with width 20 and cell 40 the column is 0, so no left slide is tried.
			int cell = Game.level.indexAt(self.posX + self.velX, self.posY + self.velY);
			if (self.velY != 0) {
				// Blocked while moving vertically: try to slide left, then right
				if (cell % Game.level.width > 0 && (Game.level.tileAt(self.posX + self.velX - Config.tileSize,
					self.posY + self.velY) == 0 || Game.level.tileAt(self.posX + self.velX - Config.tileSize,
					self.posY + self.velY) == 2) && (Game.level.tileAt(self.posX + self.velX - Config.tileSize,
					self.posY) == 0 || Game.level.tileAt(self.posX + self.velX - Config.tileSize,
					self.posY) == 2)) {
					self.velX = -self.speed;
					self.facing = 0;
					self.velY = 0;
				} else {
					if (cell % Game.level.width < Game.level.width - 1 && (Game.level.tileAt(
						self.posX + self.velX + Config.tileSize, self.posY + self.velY) == 0 || Game.level.tileAt(
						self.posX + self.velX + Config.tileSize,
						self.posY + self.velY) == 2) && (Game.level.tileAt(self.posX + self.velX + Config.tileSize,
						self.posY) == 0 || Game.level.tileAt(self.posX + self.velX + Config.tileSize,
						self.posY) == 2)) {
						self.velX = self.speed;
						self.facing = 2;
						self.velY = 0;
					} else {
						// Neither side is open, so only the vertical part of the move is dropped.
						self.velY = 0;
					}
				}
			} else if (self.velX != 0) {
				// Blocked while moving horizontally: try to slide up, then down
				if ((Game.level.tileAt(self.posX + self.velX, self.posY + self.velY - Config.tileSize) == 0 || (
					Game.level.tileAt(self.posX + self.velX, self.posY + self.velY - Config.tileSize) == 2)) && (
					Game.level.tileAt(self.posX, self.posY + self.velY - Config.tileSize) == 0 || Game.level.tileAt(
						self.posX, self.posY + self.velY - Config.tileSize) == 2)) {
					self.velY = -self.speed;
					self.facing = 1;
				} else {
					if ((Game.level.tileAt(self.posX + self.velX, self.posY + self.velY + Config.tileSize) == 0 ||
						Game.level.tileAt(self.posX + self.velX,
							self.posY + self.velY + Config.tileSize) == 2) && (Game.level.tileAt(self.posX,
						self.posY + self.velY + Config.tileSize) == 0 || Game.level.tileAt(self.posX,
						self.posY + self.velY + Config.tileSize) == 2)) {
						self.velY = self.speed;
						self.facing = 3;
					}
				}
				// Horizontal motion is cleared whether or not a vertical slide was found.
				self.velX = 0;
			}
			// State 4 survives a full stop; any other state falls back to 0.
			if (self.velX == 0 && self.velY == 0 && self.state != 4) {
				self.state = 0;
			}
		} else if (Config.gameMode == 4) {
			Entity self = this;
			// Only an entity that owns its anchor takes part; its current velocity is passed to
			// setDelta before the overlap tests.
			if (self.anchor != null && self.id == self.anchor.ownerId) {
				self.anchor.setDelta(self.velX, self.velY);
				int index = 0;
				while (index < GameWorld.entities.size()) {
					Entity other = (Entity) GameWorld.entities.get(index);
					// Other owners within the 50 by 50 on-screen check get a zero delta before
					// being compared.
					if (other != self && other.anchor != null && other.id == other.anchor.ownerId && Entity.isAreaOnScreen(
						other.posX, other.posY, 50, 50)) {
						other.anchor.setDelta(0, 0);
						// Blocks only when the other entity lies ahead in the direction of travel,
						// e.g. velX > 0 with posX < other.posX; overlaps behind are ignored, and
						// the break stops at the first blocker.
						if (MathUtil.overlaps(self.anchor, other.anchor) && (self.velX > 0 && self.posX < other.posX || self.velX < 0 && self.posX > other.posX || self.velY > 0 && self.posY < other.posY || self.velY < 0 && self.posY > other.posY)) {
							if (self.state != 4) {
								self.state = 0;
							}
							self.velX = 0;
							self.velY = 0;
							break;
						}
					}
					index++;
				}
			}
		}
		// Stuck inside a solid tile: spiral outwards until a free tile is found
		if (this.velX == 0 && this.velY == 0 && Config.isSolid(Game.level.tileAt(this.posX, this.posY))) {
			// Coordinates are scaled by 1000 and divided back before each tile lookup, so the
			// product of MathUtil.cos or sin and the radius is read in those finer units.
			int radius = 24;
			int baseX = this.posX * 1000;
			int baseY = this.posY * 1000;
			int angle = 0;
			boolean placed;
			// Repeats until a tile 0 or 2 is found; angle steps by 44, so each ring samples 0, 44,
			// … 352 (nine points) before the radius grows by 24.
			do {
				placed = false;
				int x = baseX + MathUtil.cos(angle) * radius;
				int y = baseY + MathUtil.sin(angle) * radius;
				// Negative candidates are skipped, not clamped, and the search moves on to the
				// next angle.
				if (x >= 0 && y >= 0) {
					int tile = Game.level.tileAt(x / 1000, y / 1000);
					if (tile == 0 || tile == 2) {
						this.posX = x / 1000;
						this.posY = y / 1000;
						this.stopMoving();
						placed = true;
					}
				}
				angle += 44;
				if (angle >= 360) {
					angle = 0;
					radius += 24;
				}
			} while (!placed);
		}
	}

	/**
	 * Pins the target to the current position so the entity stays put; states 2 and 4 are kept,
	 * every other state becomes 0, and mode returns to 0.
	 */
	public void stopMoving() {
		this.velY = 0;
		this.velX = 0;
		this.targetX = this.posX;
		this.targetY = this.posY;
		if (this.state != 2 && this.state != 4) {
			this.state = 0;
		}
		if (this.mode != 0) {
			this.mode = 0;
		}
	}
	/**
	 * State is set to 2 only after startAction returns, so startAction still sees the previous
	 * state.
	 */
	public final void beginAction(Event event, TaskList targets) {
		this.nextAction = new Action(event, this, targets);
		this.startAction();
		this.state = 2;
	}

	/**
	 * Only the running task is cancelled; tasks already waiting in taskQueue stay queued ahead of
	 * the new one.
	 */
	public void queueAction(Event event, TaskList targets) {
		if (this.currentTask != null) {
			this.currentTask.cancel();
		}
		this.taskQueue.add(new ActionTask(this, targets, event));
	}

	/**
	 * Every 75 ticks, shifted per entity by phaseOffset, when MathUtil.random(3) gives 0, state is
	 * not 2 and a task is running, a random wander point becomes the target and idle time is not
	 * counted.
	 */
	public void updateAI() {
		if ((Game.tick + this.phaseOffset) % 75 == 0 && MathUtil.random(3) == 0 && this.state != 2 &&
			this.currentTask != null) {
			int index = MathUtil.random(Entity.wanderPoints.length);
			this.targetX = Entity.wanderPoints[index][0];
			this.targetY = Entity.wanderPoints[index][1];
			return;
		}
		this.idleTicks++;
		if (this.idleTicks > 80 && this.idleLines != null) {
			this.idleTicks = 0;
			// The target is pinned here before the scan, even when no entity turns out to be in
			// range.
			this.targetX = this.posX;
			this.targetY = this.posY;
			TaskList singleList = new TaskList();
			int index = 0;
			while (index < GameWorld.entities.size()) {
				Entity entity = (Entity) GameWorld.entities.get(index);
				if (Entity.distance(this.posX, this.posY, entity.posX, entity.posY) < Balance.sightRange &&
					entity.team == 1) {
					Shot shot = new Shot(entity.id, entity.team);
					shot.setPosition(entity.muzzleX / 10, entity.muzzleY - entity.muzzleX / 10);
					singleList.add(shot);
					// Only the first team-1 entity in range is shot. lineIndex then cycles
					// round-robin through idleLines.
					this.queueAction(new Event((short) -1, this.idleLines[this.lineIndex]), singleList);
					this.lineIndex++;
					if (this.lineIndex >= this.idleLines.length) {
						this.lineIndex = 0;
					}
					return;
				}
				index++;
			}
		}
	}

	/**
	 * Does nothing in mode 0 apart from counting stateTicks. In modes 1 and 2 the hop height
	 * follows frame: frames 0 and 1 give lift 5 and 10, frames 2 and 3 give 12, then it drops 5
	 * per frame, e.g. frame 4 gives 7 and frame 5 gives 2.
	 */
	public final void updateBehavior() {
		if (this.mode == 1) {
			Enemy self = this;
			if (self.phase == 0) {
				if (self.state == 5) {
					if (self.frame < 2) {
						self.lift = (self.frame + 1) * 5;
					} else if (self.frame != 2 && self.frame != 3) {
						if (self.frame > 3) {
							self.lift = 12 - (self.frame - 3) * 5;
						}
					} else {
						self.lift = 12;
					}
					// At frame 6 the hop lands exactly on dest, shrinks to size 3 and claims this
					// entity's anchor, deactivating it while leaving it in the list; with none
					// found the entity is removed.
					if (self.frame == 6) {
						self.posX = self.destX;
						self.posY = self.destY;
						self.targetX = self.posX;
						self.targetY = self.posY;
						self.lift = 0;
						self.state = 0;
						self.velX = 0;
						self.velY = 0;
						self.phase = 1;
						self.setSize(3, 3);
						int index = 0;
						while (index < GameWorld.anchors.size()) {
							Anchor found = (Anchor) GameWorld.anchors.get(index);
							if (found.ownerId == self.id) {
								found.active = false;
								self.anchor = found;
								break;
							}
							index++;
						}
						if (self.anchor == null) {
							self.markDone();
						}
					}
					self.dir = 2;
					self.facing = 2;
				} else {
					self.phaseTicks++;
					// Without a blocker, the hop starts within 48 of dest or after 40 ticks;
					// velocity is one sixth of the remaining offset, so dest 60 to the right gives
					// velX 10.
					if (self.blocker == null && (Entity.distance(self.posX, self.posY, self.destX,
						self.destY) <= 48 || self.phaseTicks > 40)) {
						self.velX = (self.destX - self.posX) / 6;
						self.velY = (self.destY - self.posY) / 6;
						self.frame = 0;
						self.state = 5;
						self.dir = 2;
						self.facing = 2;
						self.phaseTicks = 0;
					}
				}
			} else if (self.phase == 1) {
				// After landing, the entity walks 120 to the right at tick 20 and is removed at
				// tick 50.
				self.phaseTicks++;
				if (self.phaseTicks == 20) {
					self.setTarget(self.posX + 120, self.posY);
				}
				if (self.phaseTicks == 50) {
					self.markDone();
				}
			}
		} else if (this.mode == 2) {
			Enemy self = this;
			if (self.phase == 0) {
				if (self.state == 5) {
					// Frame 5 ends the hop; the entity returns to size 7 and phase 1 walks it
					// toward home.
					if (self.frame == 5) {
						self.lift = 0;
						self.state = 0;
						self.velX = 0;
						self.velY = 0;
						self.phase = 1;
						self.setSize(7, 7);
						self.setTarget(self.homeX, self.homeY);
					} else {
						if (self.frame < 2) {
							self.lift = (self.frame + 1) * 5;
						} else if (self.frame != 2 && self.frame != 3) {
							if (self.frame > 3) {
								self.lift = 12 - (self.frame - 3) * 5;
							}
						} else {
							self.lift = 12;
						}
					}
				} else if (self.blocker == null) {
					self.phaseTicks++;
					// Within 72 of dest or after 10 ticks, it hops with velY 6 and gives its
					// anchor back to GameWorld.anchors.
					if (Entity.distance(self.posX, self.posY, self.destX, self.destY) <= 72 || self.phaseTicks >= 10) {
						self.velX = 0;
						self.velY = 6;
						self.frame = 0;
						self.state = 5;
						self.dir = 2;
						self.facing = 2;
						if (self.anchor != null) {
							GameWorld.anchors.add(self.anchor);
							self.anchor = null;
						}
					}
				}
			} else if (self.phase == 1 && self.blocker == null && Entity.distance(self.posX, self.posY,
				self.homeX, self.homeY) <= 48) {
				self.mode = 0;
			}
		} else if (this.mode == 3) {
			Enemy self = this;
			if (self.phase == 0) {
				if (self.state == 5) {
					if (self.frame < 2) {
						self.lift = (self.frame + 1) * 5;
					} else if (self.frame != 2 && self.frame != 3) {
						if (self.lift > 3) {
							self.lift = 12 - (self.frame - 3) * 5;
						}
					} else {
						self.lift = 12;
					}
					if (self.frame == 6) {
						self.posX = self.destX;
						self.posY = self.destY;
						self.lift = 0;
						self.state = 0;
						self.velX = 0;
						self.velY = 0;
						self.phase = 1;
						self.setSize(3, 3);
						int index = 0;
						while (index < GameWorld.anchors.size()) {
							Anchor found = (Anchor) GameWorld.anchors.get(index);
							if (found.ownerId == self.id) {
								found.active = false;
								self.anchor = found;
								break;
							}
							index++;
						}
						if (self.anchor == null) {
							self.markDone();
						}
					}
					self.dir = 2;
					self.facing = 2;
				} else {
					self.phaseTicks++;
					// Same approach as mode 1, but the distance threshold is 72 instead of 48.
					if (self.blocker == null && (Entity.distance(self.posX, self.posY, self.destX,
						self.destY) <= 72 || self.phaseTicks > 40)) {
						self.velX = (self.destX - self.posX) / 6;
						self.velY = (self.destY - self.posY) / 6;
						self.frame = 0;
						self.state = 5;
						self.dir = 2;
						self.facing = 2;
						self.phaseTicks = 0;
					}
				}
			} else if (self.phase == 1) {
				self.phaseTicks++;
				if (self.phaseTicks == 20) {
					self.setTarget(self.posX + 120, self.posY);
				}
				if (self.phaseTicks == 50) {
					self.markDone();
				}
			}
		} else if (this.mode == 4) {
			Enemy self = this;
			if (self.phase == 0) {
				if (self.state == 5) {
					if (self.frame < 2) {
						self.lift = (self.frame + 1) * 5;
					} else if (self.frame != 2 && self.frame != 3) {
						if (self.lift > 3) {
							self.lift = 12 - (self.frame - 3) * 5;
						}
					} else {
						self.lift = 12;
					}
					if (self.frame == 5) {
						self.lift = 0;
						self.state = 0;
						self.velX = 0;
						self.velY = 0;
						self.phase = 1;
						self.setSize(7, 7);
						self.setTarget(self.homeX, self.homeY);
					}
				} else if (self.blocker == null && Entity.distance(self.posX, self.posY, self.destX,
					self.destY) <= 48) {
					self.velX = 0;
					self.velY = -12;
					self.frame = 0;
					self.state = 5;
					self.dir = 2;
					self.facing = 2;
					if (self.anchor != null) {
						GameWorld.anchors.add(self.anchor);
						self.anchor = null;
					}
				}
			} else if (self.phase == 1 && self.blocker == null && Entity.distance(self.posX, self.posY,
				self.homeX, self.homeY) <= 48) {
				self.mode = 0;
			}
		}
		this.stateTicks++;
	}
	/**
	 * Clears phase bookkeeping and dest first. Modes 1 and 3 derive dest from the first anchor
	 * this entity owns and ignore the destX and destY arguments; modes 2 and 4 use the arguments,
	 * jump to 80 left of dest, build a fresh anchor and take the old owned anchor out of the world
	 * list.
	 */
	public final void enterMode(byte mode, int destX, int destY) {
		this.mode = mode;
		this.phaseTicks = 0;
		this.blocker = null;
		this.phase = 0;
		this.destX = 0;
		this.destY = 0;
		this.stateTicks = 0;
		if (this.mode == 1) {
			int index = 0;
			while (index < GameWorld.anchors.size()) {
				Anchor found = (Anchor) GameWorld.anchors.get(index);
				if (found.ownerId == this.id) {
					// The offset is subtracted on side 2 and added otherwise: x 100 with offset 10
					// gives 90 on side 2 and 110 on any other side.
					this.destX = found.x - (found.side == 2 ? found.offset : - found.offset);
					this.destY = found.y;
					break;
				}
				index++;
			}
			// A dest coordinate equal to 0 is read as no anchor found, which removes the entity
			// and returns it to mode 0.
			if (this.destX != 0 && this.destY != 0) {
				this.setApproach();
			} else {
				this.markDone();
				this.mode = 0;
			}
		} else if (this.mode == 2) {
			this.destX = destX;
			this.destY = destY;
			// Home is saved before posX and posY are overwritten; phase 1 later walks back to
			// it.
			this.homeX = this.posX;
			this.homeY = this.posY;
			// Mode 2 starts 24 lower in y than dest, while mode 4 keeps dest's y.
			this.posY = this.destY - 24;
			this.posX = this.destX - 80;
			this.anchor = new Anchor(this.id, this.posX, this.posY, 0, (byte) this.dir);
			this.anchor.setDelta(this.anchorW, this.anchorH);
			this.setTargetToDest();
			int index = 0;
			while (index < GameWorld.anchors.size()) {
				Anchor found = (Anchor) GameWorld.anchors.get(index);
				if (found.ownerId == this.id) {
					GameWorld.anchors.remove(found);
					break;
				}
				index++;
			}
			this.setSize(3, 3);
			this.cooldown = 4;
		} else if (this.mode == 3) {
			int index = 0;
			while (index < GameWorld.anchors.size()) {
				Anchor found = (Anchor) GameWorld.anchors.get(index);
				if (found.ownerId == this.id) {
					this.destX = found.x - (found.side == 2 ? found.offset : - found.offset);
					this.destY = found.y;
					break;
				}
				index++;
			}
			if (this.destX != 0 && this.destY != 0) {
				this.setApproach();
			} else {
				this.markDone();
				this.mode = 0;
			}
		} else if (this.mode == 4) {
			this.destX = destX;
			this.destY = destY;
			this.homeX = this.posX;
			this.homeY = this.posY;
			this.posY = this.destY;
			this.posX = this.destX - 80;
			this.setTargetToDest();
			this.anchor = new Anchor(this.id, this.posX, this.posY, 0, (byte) this.dir);
			this.anchor.setDelta(this.anchorW, this.anchorH);
			int index = 0;
			while (index < GameWorld.anchors.size()) {
				Anchor found = (Anchor) GameWorld.anchors.get(index);
				if (found.ownerId == this.id) {
					GameWorld.anchors.remove(found);
					break;
				}
				index++;
			}
			this.setSize(3, 3);
			this.cooldown = 4;
		}
	}

	public final void releaseTarget() {
		// Gives up after more than 120 ticks of holding an anchor, except in gameMode 4. Modes 1
		// and 3 end the entity, while modes 2 and 4 put the anchor back in the world, drop it and
		// return to size 7.
		if (this.anchor != null && Config.gameMode != 4 && this.stateTicks > 120) {
			if (this.mode == 1 || this.mode == 3) {
				this.markDone();
			} else if (this.mode == 2 || this.mode == 4) {
				this.setSize(7, 7);
				GameWorld.anchors.add(this.anchor);
				this.anchor = null;
				this.stateTicks = 0;
			}
			// Any other mode holding an anchor just returns to mode 0, keeping the anchor and
			// stateTicks as they are.
			this.mode = 0;
		}
	}
	public  void setTargetToDest() {
		this.targetX = this.destX;
		this.targetY = this.destY;
	}
	public  void markDone() {
		// Only sets the flag; nothing here takes the entity out of GameWorld.entities.
		this.removed = true;
	}
	/**
	 * Mode 1 aims 24 left of dest and 24 greater in y; mode 3 aims 24 left and 48 less in y; other
	 * modes leave the target as it was.
	 */
	public  void setApproach() {
		if (this.mode == 1) {
			this.targetX = this.destX - 24;
			this.targetY = this.destY + 24;
		} else if (this.mode == 3) {
			this.targetX = this.destX - 24;
			this.targetY = this.destY - 48;
		}
	}
	public  void setTarget(int x, int y) {
		this.targetX = x;
		this.targetY = y;
	}
	/**
	 * Returns null until Game.level is ready, so callers must handle null.
	 */
	public final Overlay getScreen() {
		if (Game.level.isReady()) {
			return GameWorld.overlay;
		}
		return null;
	}
}
