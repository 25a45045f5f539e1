/*
 * Moves a map creature through grid movement, scripted multi-phase moves tied to an obstacle, idle
 * chatter and order dispatch. moveOnGrid acts only while mode is 0: it steers around tiles of kind
 * 1, stops the creature when its linked obstacle would hit another on-screen one in the mode-4
 * configuration, and relocates it off a closed tile with a ring search. enterState picks mode 1 to
 * 4 with a goal and target, and each updateState call advances that mode's phases, claiming or
 * returning the obstacle whose ownerId equals spawnId. A scripted run ends with mode set back to 0
 * or with markDone flagging removal, and checkTimeout forces that end after 120 ticks. updateAi
 * and sendCommand queue orders that carry messages to nearby entities.
 */
package app.game;

import app.game.com.silvershield.onepiece.ObjectList;

public class Creature extends Entity {
	/**
	 * Six rows of three two-element pairs, built by cinitclone when the class loads.
	 */
	public static short[][][] moveTable;

	public int waitTicks = 0;
	/**
	 * Counts updateAi calls since the last idle message; reset to 0 each time it passes 80.
	 */
	private int idleTicks;
	/**
	 * Index into messages of the next one to send.
	 */
	private int messageIndex;
	public int animFrame = 0;
	public int pathX;
	public int pathY;
	public ObjectList pathBuf = new ObjectList();
	public ObjectList routeBuf = new ObjectList();
	/**
	 * Counts updateState calls since enterState; checkTimeout reads it.
	 */
	private int stateTicks;
 
	static {
		Static.regClass(12);
		cinitclone();
	}

	/**
	 * Assigns a new array, so calling it again replaces moveTable rather than editing the old
	 * rows.
	 */
	public static void cinitclone() {
		moveTable = new short[][][] { 
			{ { 4, 11 }, { 16, 10 }, { 24, 10 } },
			{ { 9, 9 }, { 16, 7 }, { 23, 8 } },
			{ { 11, 9 }, { 20, 8 }, { 16, 7 } }, 
			{ { 7, 9 }, { 15, 13 }, { 24, 10 } },
			{ { 11, 11 }, { 16, 9 }, { 21, 12 } },
			{ { 10, 11 }, { 17, 10 }, { 23, 12 } }
		};
	}

	/**
	 * Does nothing unless mode is 0, so scripted moves run by updateState are never steered here.
	 * Collision is tested at the next position, pos plus vel, and kinds 0 and 2 count as open when
	 * choosing a sidestep.
	 */
	public final void moveOnGrid(boolean enforceGrid) {
		if (mode != 0) {
			return;
		}
		int tileKind = Input.map.tileAt(posX + velX, posY + velY);
		if (tileKind == 1) {
			int tileIndex = Input.map.tileIndex(posX + velX, posY + velY);
			if (velY != 0) {
				// Left sidestep needs a column above 0 (tileIndex % width) and kind 0 or 2 both
				// left of the blocked cell and left of the current position.
				if (tileIndex % Input.map.width > 0
						&& (Input.map.tileAt(posX + velX - Config.tile, posY + velY) == 0 || Input.map.tileAt(posX + velX - Config.tile, posY + velY) == 2)
						&& (Input.map.tileAt(posX + velX - Config.tile, posY) == 0 || Input.map.tileAt(posX + velX - Config.tile, posY) == 2)) {
					velX = -speed;
					facing = 0;
					velY = 0;
				} else
				if (tileIndex % Input.map.width < Input.map.width - 1
						&& (Input.map.tileAt(posX + velX + Config.tile, posY + velY) == 0 || Input.map.tileAt(posX + velX + Config.tile, posY + velY) == 2)
						&& (Input.map.tileAt(posX + velX + Config.tile, posY) == 0 || Input.map.tileAt(posX + velX + Config.tile, posY) == 2)) {
					velX = speed;
					facing = 2;
					velY = 0;
				} else
				{
					// Neither side is open, so vertical motion just stops.
					velY = 0;
				}
			} else
			if (velX != 0) {
				// Up is tried before down; velX is cleared either way, so with neither open the
				// creature stops.
				if ((Input.map.tileAt(posX + velX, posY + velY - Config.tile) == 0 || Input.map.tileAt(posX + velX, posY + velY - Config.tile) == 2)
						&& (Input.map.tileAt(posX, posY + velY - Config.tile) == 0 || Input.map.tileAt(posX, posY + velY - Config.tile) == 2)) {
					velY = -speed;
					facing = 1;
				} else
				if ((Input.map.tileAt(posX + velX, posY + velY + Config.tile) == 0 || Input.map.tileAt(posX + velX, posY + velY + Config.tile) == 2)
						&& (Input.map.tileAt(posX, posY + velY + Config.tile) == 0 || Input.map.tileAt(posX, posY + velY + Config.tile) == 2)) {
					velY = speed;
					facing = 3;
				}
				velX = 0;
			}
			if (velX == 0 && velY == 0) {
				if (state != 4) {
					state = 0;
				}
			}
		} else
		if (Config.mode == 4) {
			// Only when this creature owns its linked obstacle: it gets the velocity through init,
			// each other owned on-screen obstacle gets 0,0, and the two are compared with
			// Geometry.overlaps.
			if (linked != null && spawnId == linked.ownerId) {
				linked.init(velX, velY);
				for (int i = 0; i < World.entities.size(); i++) {
					Entity other = (Entity) World.entities.get(i);
					if (other == this) {
						continue;
					}
					if (other.linked == null) {
						continue;
					}
					if (other.spawnId != other.linked.ownerId) {
						continue;
					}
					// Only entities whose 50 by 50 box is on screen are tested for overlap.
					if (!Entity.isAreaOnScreen(other.posX, other.posY, 50, 50)) {
						continue;
					}
					other.linked.init(0, 0);
					// An overlap stops motion only when the other entity lies ahead along the
					// velocity, e.g. with velX > 0 an entity at a larger posX blocks, one behind
					// does not.
					if (Geometry.overlaps(linked, other.linked)
							&& ((velX > 0 && posX < other.posX)
							|| (velX < 0 && posX > other.posX)
							|| (velY > 0 && posY < other.posY)
							|| (velY < 0 && posY > other.posY))) {
						if (state != 4) {
							state = 0;
						}
						velX = 0;
						velY = 0;
						break;
					}
				}

			}
		}
		// Read again at the current position; a creature still moving or standing on an open tile
		// needs no relocation.
		tileKind = Input.map.tileAt(posX, posY);
		if (velX != 0 || velY != 0 || Config.isOpen(tileKind)) {
			return;
		}
		// Stuck on a blocked tile: search outward in growing rings for a free tile
		int scanRadius = 24;
		int[] scanX = new int[2];
		int[] scanY = new int[2];
		// Candidates are carried multiplied by 1000 and divided back before the tile lookup.
		int baseX = posX * 1000;
		int baseY = posY * 1000;
		boolean placed = false;
		for (int i = 0; i < 9; i++) {
			placed = false;
			// Nine angles per ring: 0, 44, 88, up to 352.
			int angle = i * 44;
			scanX[0] = baseX + Geometry.cos(angle) * scanRadius;
			scanY[0] = baseY + Geometry.sin(angle) * scanRadius;
			// Negative candidates are skipped, so rings near the map's top or left edge test fewer
			// points.
			if (scanX[0] >= 0 && scanY[0] >= 0) {
				int tile = Input.map.tileAt(scanX[0] / 1000, scanY[0] / 1000);
				if (tile == 0 || tile == 2) {
					posX = scanX[0] / 1000;
					posY = scanY[0] / 1000;
					resetMotion();
					placed = true;
				}
			}
			if (placed) {
				break;
			}
			// After angle 352, i becomes -1 so the increment restarts at 0 with the radius 24
			// larger (24, 48, 72 ...); the scan keeps widening until a kind 0 or 2 tile is found.
			if (i == 8) {
				i = -1;
				scanRadius += 24;
			}
		}

	}

	/**
	 * Clears motion and mode. States 2 and 4 survive, so an assigned task is not dropped.
	 */
	public void resetMotion() {
		velY = 0;
		velX = 0;
		targetY = posY;
		targetX = posX;
		if (state != 2 && state != 4) {
			state = 0;
		}
		if (mode == 0) {
			return;
		}
		mode = 0;
	}

	/**
	 * Each scripted mode has phase 0, where the creature approaches the goal and then runs a
	 * state-5 move counted by step, and phase 1, where it leaves or returns. Modes 1 and 3 land on
	 * the goal and claim an obstacle; modes 2 and 4 hand their obstacle back and walk home to
	 * spawnX, spawnY.
	 */
	public final void updateState() {
		if (mode == 1) {
			if (phase == 0) {
				if (state == 5) {
					// swing rises and falls with step: steps 0..6 give 5, 10, 12, 12, 7, 2, then 0
					// when step 6 lands.
					if (step < 2) {
						swing = (step + 1) * 5;
					} else if (step == 2 || step == 3) {
						swing = 12;
					} else if (step > 3) {
						swing = 12 - (step - 3) * 5;
					}
					// The landing snaps to the exact goal and switches to phase 1 with a 3 by 3
					// size.
					if (step == 6) {
						posX = goalX;
						posY = goalY;
						targetY = posY;
						targetX = posX;
						swing = 0;
						state = 0;
						velY = 0;
						velX = 0;
						phase = 1;
						setSize(3, 3);
						// Claims the first obstacle owned by this spawnId and marks it
						// unavailable.
						int i = 0;
						do {
							if (i >= World.obstacles.size()) {
								break;
							}
							Obstacle obj = (Obstacle) World.obstacles.get(i);
							if (obj.ownerId == spawnId) {
								obj.available = false;
								linked = obj;
								break;
							}
							i++;
						} while (true);
						// With no obstacle to claim, the creature is flagged removed.
						if (linked == null) {
							markDone();
						}
					}
					heading = 2;
					facing = 2;
				} else {
					phaseTicks++;
					// Starts the move within 48 of the goal or after 40 ticks; velocity is a sixth
					// of the gap, e.g. goal 120 right gives velX 20, six steps covering it.
					if (blocker == null && (Entity.distance(posX, posY, goalX, goalY) <= 48
							|| phaseTicks > 40)) {
						velX = (goalX - posX) / 6;
						velY = (goalY - posY) / 6;
						step = 0;
						state = 5;
						heading = 2;
						facing = 2;
						phaseTicks = 0;
					}
				}
			} else if (phase == 1) {
				phaseTicks++;
				// Phase 1 sends the creature 120 to the right at tick 20 and removes it at tick
				// 50.
				if (phaseTicks == 20) {
					setTarget(posX + 120, posY);
				}
				if (phaseTicks == 50) {
					markDone();
				}
			}
		} else if (mode == 2) {
			if (phase == 0) {
				if (state == 5) {
					// Mode 2 ends its move at step 5, grows back to 7 by 7 and heads for the saved
					// start point.
					if (step == 5) {
						swing = 0;
						state = 0;
						velY = 0;
						velX = 0;
						phase = 1;
						setSize(7, 7);
						setTarget(spawnX, spawnY);
					} else if (step < 2) {
						swing = (step + 1) * 5;
					} else if (step == 2 || step == 3) {
						swing = 12;
					} else if (step > 3) {
						swing = 12 - (step - 3) * 5;
					}
				} else if (blocker == null) {
					phaseTicks++;
					// Triggers within 72 or after 10 ticks; the creature drops with velY 6 and its
					// linked obstacle goes back into World.obstacles.
					if (Entity.distance(posX, posY, goalX, goalY) <= 72
							|| phaseTicks >= 10) {
						velY = 6;
						velX = 0;
						step = 0;
						state = 5;
						heading = 2;
						facing = 2;
						if (linked != null) {
							World.obstacles.add(linked);
							linked = null;
						}
					}
				}
			} else if (phase == 1 && blocker == null
					&& Entity.distance(posX, posY, spawnX, spawnY) <= 48) {
				// Back within 48 of the start point with nothing blocking, mode 0 returns control
				// to moveOnGrid.
				mode = 0;
			}
		} else if (mode == 3) {
			// Like mode 1 but triggered within 72, and the target is not moved to the landing
			// point.
			if (phase == 0) {
				if (state == 5) {
					if (step < 2) {
						swing = (step + 1) * 5;
					} else if (step == 2 || step == 3) {
						swing = 12;
					} else if (swing > 3) {
						swing = 12 - (step - 3) * 5;
					}
					if (step == 6) {
						posX = goalX;
						posY = goalY;
						swing = 0;
						state = 0;
						velY = 0;
						velX = 0;
						phase = 1;
						setSize(3, 3);
						int i = 0;
						do {
							if (i >= World.obstacles.size()) {
								break;
							}
							Obstacle obj = (Obstacle) World.obstacles.get(i);
							if (obj.ownerId == spawnId) {
								obj.available = false;
								linked = obj;
								break;
							}
							i++;
						} while (true);
						if (linked == null) {
							markDone();
						}
					}
					heading = 2;
					facing = 2;
				} else {
					phaseTicks++;
					if (blocker == null && (Entity.distance(posX, posY, goalX, goalY) <= 72
							|| phaseTicks > 40)) {
						velX = (goalX - posX) / 6;
						velY = (goalY - posY) / 6;
						step = 0;
						state = 5;
						heading = 2;
						facing = 2;
						phaseTicks = 0;
					}
				}
			} else if (phase == 1) {
				phaseTicks++;
				if (phaseTicks == 20) {
					setTarget(posX + 120, posY);
				}
				if (phaseTicks == 50) {
					markDone();
				}
			}
		} else if (mode == 4) {
			if (phase == 0) {
				if (state == 5) {
					if (step < 2) {
						swing = (step + 1) * 5;
					} else if (step == 2 || step == 3) {
						swing = 12;
					} else if (swing > 3) {
						swing = 12 - (step - 3) * 5;
					}
					if (step == 5) {
						swing = 0;
						state = 0;
						velY = 0;
						velX = 0;
						phase = 1;
						setSize(7, 7);
						setTarget(spawnX, spawnY);
					}
				} else if (blocker == null && Entity.distance(posX, posY, goalX, goalY) <= 48) {
					velX = 0;
					velY = -12;
					step = 0;
					state = 5;
					heading = 2;
					facing = 2;
					if (linked != null) {
						World.obstacles.add(linked);
						linked = null;
					}
				}
			} else if (phase == 1 && blocker == null
					&& Entity.distance(posX, posY, spawnX, spawnY) <= 48) {
				mode = 0;
			}
		}
		// Counted on every call, in every mode, including mode 0.
		stateTicks++;
	}

	/**
	 * All modes start at phase 0 with no blocker and cleared counters. Modes 1 and 3 ignore the
	 * goalX and goalY arguments and take the goal from this creature's obstacle.
	 */
	public final void enterState(byte mode, int goalX, int goalY) {
		this.mode = mode;
		phaseTicks = 0;
		blocker = null;
		phase = 0;
		this.goalX = 0;
		this.goalY = 0;
		stateTicks = 0;
		if (this.mode == 1) {
			for (int i = 0; i < World.obstacles.size(); i++) {
				Obstacle obj = (Obstacle) World.obstacles.get(i);
				if (obj.ownerId == spawnId) {
					// Goal sits beside the obstacle: x 300, extent 40 gives 260 when direction is
					// 2, else 340.
					this.goalX = obj.x - (obj.direction == 2 ? obj.extent : -obj.extent);
					this.goalY = obj.y;
					break;
				}
			}

			// No obstacle found, or a goal coordinate of 0, ends the run at once.
			if (this.goalX == 0 || this.goalY == 0) {
				markDone();
				this.mode = 0;
				return;
			}
			setTargetOffset();
			return;
		}
		if (this.mode == 2) {
			this.goalX = goalX;
			this.goalY = goalY;
			// The current position is saved so phase 1 can walk back to it.
			spawnX = posX;
			spawnY = posY;
			// The creature is placed above and left of the goal, e.g. goal 500,200 puts it at
			// 420,176.
			posY = this.goalY - 24;
			posX = this.goalX - 80;
			linked = new Obstacle(spawnId, posX, posY, 0, (byte) heading);
			linked.init(paramA, paramB);
			resetTarget();
			// The obstacle for this spawnId is taken out of World.obstacles here. The new linked
			// obstacle is added back to it only when the drop in phase 0 starts.
			for (int i = 0; i < World.obstacles.size(); i++) {
				Obstacle obj = (Obstacle) World.obstacles.get(i);
				if (obj.ownerId == spawnId) {
					World.obstacles.remove(obj);
					break;
				}
			}

			// Stays 3 by 3 until phase 1 or checkTimeout restores 7 by 7.
			setSize(3, 3);
			pose = 4;
			return;
		}
		if (this.mode == 3) {
			for (int i = 0; i < World.obstacles.size(); i++) {
				Obstacle obj = (Obstacle) World.obstacles.get(i);
				if (obj.ownerId == spawnId) {
					this.goalX = obj.x - (obj.direction == 2 ? obj.extent : -obj.extent);
					this.goalY = obj.y;
					break;
				}
			}

			if (this.goalX == 0 || this.goalY == 0) {
				markDone();
				this.mode = 0;
				return;
			}
			setTargetOffset();
			return;
		}
		if (this.mode == 4) {
			this.goalX = goalX;
			this.goalY = goalY;
			spawnX = posX;
			spawnY = posY;
			// Mode 4 places the creature level with the goal, 80 to its left.
			posY = this.goalY;
			posX = this.goalX - 80;
			resetTarget();
			linked = new Obstacle(spawnId, posX, posY, 0, (byte) heading);
			linked.init(paramA, paramB);
			for (int i = 0; i < World.obstacles.size(); i++) {
				Obstacle obj = (Obstacle) World.obstacles.get(i);
				if (obj.ownerId == spawnId) {
					World.obstacles.remove(obj);
					break;
				}
			}

			setSize(3, 3);
			pose = 4;
			return;
		}
	}

	/**
	 * Points the target at the goal fields, not at the current position.
	 */
	public void resetTarget() {
		targetX = goalX;
		targetY = goalY;
	}

	public void updateAi() {
		// On every 75th tick (shifted by tickOffset), with 1 chance in 3, pick a random spawn
		// point as the target. This is skipped while in state 2 or with no current order.
		if ((Input.frameCount + tickOffset) % 75 == 0 && Random2.nextInt(3) == 0 && state != 2 && currentOrder != null) {
			int i = Random2.nextInt(Entity.spawnTable.length);
			targetX = Entity.spawnTable[i][0];
			targetY = Entity.spawnTable[i][1];
			return;
		}
		// The random retarget returns before this, so that tick does not count toward the 80.
		idleTicks++;
		// After more than 80 idle ticks, message the first layer-1 entity within sight range. The
		// messages are cycled in order through messageIndex.
		if (idleTicks <= 80 || messages == null) {
			return;
		}
		// Reset before scanning, so with no listener found the next attempt comes 81 calls later.
		idleTicks = 0;
		targetX = posX;
		targetY = posY;
		ObjectList targets = new ObjectList();
		for (int scanIdx = 0; scanIdx < World.entities.size(); scanIdx++) {
			Entity listener = (Entity) World.entities.get(scanIdx);
			int dist = Entity.distance(posX, posY, listener.posX, listener.posY);
			if (dist >= Tuning.sightRange || listener.layer != 1) {
				continue;
			}
			// Range comes from the listener's stats, e.g. power 50 and reach 200 give 5 and 195.
			Projectile target;
			(target = new Projectile(listener.spawnId, listener.layer)).setRange(
					listener.power / 10, listener.reach - listener.power / 10);
			targets.add(target);
			sendCommand(new Message((short) -1, messages[messageIndex]), targets);
			// messageIndex wraps to 0, so it stays a valid index into messages.
			messageIndex++;
			if (messageIndex >= messages.length) {
				messageIndex = 0;
			}
			return;
		}

	}

	public final void checkTimeout() {
		// Acts only while an obstacle is linked, outside configuration mode 4, and after more than
		// 120 ticks.
		if (linked == null || Config.mode == 4 || stateTicks <= 120) {
			return;
		}
		if (mode == 1 || mode == 3) {
			markDone();
		}
		// The linked obstacle is returned to World.obstacles, then dropped.
		if (mode == 2 || mode == 4) {
			setSize(7, 7);
			World.obstacles.add(linked);
			linked = null;
			stateTicks = 0;
		}
		// Every call that passes the guard leaves mode 0.
		mode = 0;
	}

	/**
	 * Only sets the flag; mode and the linked obstacle are left as they are.
	 */
	public void markDone() {
		removed = true;
	}

	/**
	 * Modes 2 and 4 leave the target unchanged; mode 1 aims 24 left and 24 below the goal, mode 3
	 * aims 24 left and 48 above.
	 */
	public void setTargetOffset() {
		if (mode == 1) {
			targetX = goalX - 24;
			targetY = goalY + 24;
		} else if (mode == 3) {
			targetX = goalX - 24;
			targetY = goalY - 48;
		}
	}

	public void setTarget(int destX, int destY) {
		targetX = destX;
		targetY = destY;
	}

	/**
	 * Null until the map reports ready.
	 */
	public final HudView getHud() {
		if (!Input.map.isReady()) {
			return null;
		}
		return World.hudView;
	}

	/**
	 * state is set after syncState, so it is 2 on return; resetMotion keeps state 2, and updateAi
	 * skips random retargeting while in it.
	 */
	public final void assignTask(Message message, ObjectList entityIds) {
		task = new Task(message, this, entityIds);
		syncState();
		state = 2;
	}

	public void sendCommand(Message message, ObjectList entityIds) {
		// The current order is cancelled before the new order is queued.
		if (currentOrder != null) {
			currentOrder.cancel();
		}
		// Orders are appended, so they queue in call order; currentOrder itself is not replaced
		// here.
		orders.addElement(new Order(this, entityIds, message));
	}
}
