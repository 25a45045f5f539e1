/*
 * Runs a creature's per-tick behavior. updateMovement steers around blocked tiles, halts this
 * creature's ship when it runs into another owned ship in scene type 4, and moves a stopped
 * creature off a blocked tile. updateAi either picks a random waypoint or queues an idle-line
 * event aimed at a nearby faction-1 actor. setState must run first to enter a boarding mode,
 * because it fills destX/destY, the home position and the ship link. updateState and checkTimeout
 * then read those, sharing boardMode, boardPhase and phaseTicks, while stateTicks counts
 * updateState calls toward checkTimeout's 120-tick limit.
 */
package app.core2;

import app.core2.com.silvershield.onepiece.ObjectList;

public class Creature extends Actor {
	/**
	 * Six rows of three short pairs, rebuilt each time cinitclone runs.
	 */
	public static short spawnTable[][][];
	public int pendingCount;
	/**
	 * Counts updateAi calls that did not take the waypoint path, reset once it passes 80.
	 */
	private int idleTicks;
	/**
	 * Position in idleLines for the next idle event; wraps back to 0 after the last line.
	 */
	private int lineIndex;
	public int moveDelay;
	public int lastX;
	public int lastY;
	public ObjectList pathQueue;
	public ObjectList commandQueue;
	/**
	 * Incremented on every updateState call; reset by setState and by the ship-return branch of
	 * checkTimeout.
	 */
	private int stateTicks;
	static {
		Static.regClass(12);
		// Runs at class load, so spawnTable is filled before any instance exists.
		cinitclone();
	}
	public static void cinitclone() {
		spawnTable = new short[][][] { { { 4, 11 }, { 16, 10 }, { 24, 10 } }, { { 9, 9 }, { 16, 7 }, { 23, 8 } }, { { 11, 9 }, { 20, 8 }, { 16, 7 } }, { { 7, 9 }, { 15, 13 }, { 24, 10 } }, { { 11, 11 }, { 16, 9 }, { 21, 12 } }, { { 10, 11 }, { 17, 10 }, { 23, 12 } } };
	}
	public Creature() {
		this.pendingCount = 0;
		this.moveDelay = 0;
		this.pathQueue = new ObjectList();
		this.commandQueue = new ObjectList();
	}
	/**
	 * Does nothing while a boarding mode is active. Tile value 1 one velocity step ahead counts as
	 * blocked, while the side-step tests accept only tiles 0 or 2 as open.
	 */
	public final void updateMovement( boolean active ) {
		if( this.boardMode != 0 ) {
			return;
		}
		if( Input.tileMap.tileAt( this.x + this.velX,this.y + this.velY ) == 1 ) {
			// blocked ahead: try to step sideways around the obstacle
			final Actor actor = this;
			final int cell = Input.tileMap.cellIndex( actor.x + actor.velX, actor.y + actor.velY );
			// Vertical movement tries the left column first, then the right. Both the tile
			// diagonal to the blocked one and the tile beside the current position must be open.
			// The cell % columns tests keep the side step inside the map row, e.g. no left step
			// from column 0.
			if( actor.velY != 0 ) {
				if( cell % Input.tileMap.columns > 0 && ( Input.tileMap.tileAt( actor.x + actor.velX - Stage.tileSize,actor.y + actor.velY ) == 0 || Input.tileMap.tileAt( actor.x + actor.velX - Stage.tileSize,actor.y + actor.velY ) == 2 ) && ( Input.tileMap.tileAt( actor.x + actor.velX - Stage.tileSize,actor.y ) == 0 || Input.tileMap.tileAt( actor.x + actor.velX - Stage.tileSize,actor.y ) == 2 ) ) {
					actor.velX = -actor.speed;
					actor.facing = 0;
					actor.velY = 0;
				}
				else if( cell % Input.tileMap.columns < Input.tileMap.columns - 1 && ( Input.tileMap.tileAt( actor.x + actor.velX + Stage.tileSize,actor.y + actor.velY ) == 0 || Input.tileMap.tileAt( actor.x + actor.velX + Stage.tileSize,actor.y + actor.velY ) == 2 ) && ( Input.tileMap.tileAt( actor.x + actor.velX + Stage.tileSize,actor.y ) == 0 || Input.tileMap.tileAt( actor.x + actor.velX + Stage.tileSize,actor.y ) == 2 ) ) {
					actor.velX = actor.speed;
					actor.facing = 2;
					actor.velY = 0;
				}
				else {
					// Neither side is open, so vertical motion simply stops.
					actor.velY = 0;
				}
			}
			else if( actor.velX != 0 ) {
				if( ( Input.tileMap.tileAt( actor.x + actor.velX,actor.y + actor.velY - Stage.tileSize ) == 0 || Input.tileMap.tileAt( actor.x + actor.velX,actor.y + actor.velY - Stage.tileSize ) == 2 ) && ( Input.tileMap.tileAt( actor.x,actor.y + actor.velY - Stage.tileSize ) == 0 || Input.tileMap.tileAt( actor.x,actor.y + actor.velY - Stage.tileSize ) == 2 ) ) {
					actor.velY = -actor.speed;
					actor.facing = 1;
				}
				else if( ( Input.tileMap.tileAt( actor.x + actor.velX,actor.y + actor.velY + Stage.tileSize ) == 0 || Input.tileMap.tileAt( actor.x + actor.velX,actor.y + actor.velY + Stage.tileSize ) == 2 ) && ( Input.tileMap.tileAt( actor.x,actor.y + actor.velY + Stage.tileSize ) == 0 || Input.tileMap.tileAt( actor.x,actor.y + actor.velY + Stage.tileSize ) == 2 ) ) {
					actor.velY = actor.speed;
					actor.facing = 3;
				}
				actor.velX = 0;
			}
			// State 4 survives a stop; any other state falls back to 0 when both velocities are
			// zero.
			if( actor.velX == 0 && actor.velY == 0 && actor.state != 4 ) {
				actor.state = 0;
			}
		}
		else if( Stage.sceneType == 4 ) {
			if( this.ship != null && this.actorId == this.ship.ownerId ) {
				this.ship.setMotion( this.velX,this.velY );
				for( int j = 0; j < World.actors.size(); ++j ) {
					final Actor actor4;
					if( ( actor4 = (Actor)World.actors.get( j ) ) != this && actor4.ship != null && actor4.actorId == actor4.ship.ownerId && Actor.isVisible( actor4.x,actor4.y,50,50 ) ) {
						actor4.ship.setMotion( 0, 0 );
						if( GameMath.overlaps( this.ship,actor4.ship ) && ( ( this.velX > 0 && this.x < actor4.x ) || ( this.velX < 0 && this.x > actor4.x ) || ( this.velY > 0 && this.y < actor4.y ) || ( this.velY < 0 && this.y > actor4.y ) ) ) {
							if( this.state != 4 ) {
								this.state = 0;
							}
							this.velX = 0;
							this.velY = 0;
							break;
						}
					}
				}
			}
		}
		// Any time the creature is stationary on a tile that Stage.isBlocked rejects, it is moved
		// to the first open tile found around it.
		if( velX == 0 && velY == 0 && Stage.isBlocked( Input.tileMap.tileAt( x,y ) ) ) {
			// standing on a blocked tile: search outward in rings for a free one
			int radius = 24;
			final int baseX = x * 1000;
			final int baseY = y * 1000;
			int angle = 0;
			boolean found = false;
			while( !found ) {
				int probeX = baseX + GameMath.cos( angle ) * radius;
				int probeY = baseY + GameMath.sin( angle ) * radius;
				int tile;
				// Negative probe coordinates are skipped before dividing, so no position left of
				// or above the map is tried.
				if( probeX >= 0 && probeY >= 0 && ( ( tile = Input.tileMap.tileAt( probeX / 1000,probeY / 1000 ) ) == 0 || tile == 2 ) ) {
					probeX /= 1000;
					probeY /= 1000;
					this.x = probeX;
					this.y = probeY;
					// Also points the target at the new position, so movement does not pull the
					// creature back.
					this.resetMotion();
					found = true;
				}
				angle += 44;
				if( angle >= 360 ) {
					angle = 0;
					radius += 24;
				}
			}
		}
	}
	/**
	 * Also ends any boarding sequence by dropping boardMode to 0.
	 */
	public void resetMotion() {
		this.velY = 0;
		this.velX = 0;
		this.targetX = this.x;
		this.targetY = this.y;
		// States 2 and 4 survive a motion reset; any other state returns to 0.
		if( this.state != 2 && this.state != 4 ) {
			this.state = 0;
		}
		if( this.boardMode != 0 ) {
			this.boardMode = 0;
		}
	}
	/**
	 * Stores the event and list as a ScriptedAction in queuedAction, then starts it.
	 */
	public final void beginAction( final Event event, final ObjectList list ) {
		this.queuedAction = new ScriptedAction( event, this, list );
		this.startAction();
		// The state is set after startAction, so it always ends as 2.
		this.state = 2;
	}
	/**
	 * Cancels the running order, if there is one, before appending the new Order to orders.
	 */
	public void interruptAndQueue( final Event event, final ObjectList list ) {
		if( this.order != null ) {
			this.order.cancel();
		}
		this.orders.add( new Order( this, list, event ) );
	}
	public void updateAi() {
		// Every 75 frames, offset per creature by tickOffset, and only when GameMath.random(3)
		// gives 0, the state is not 2 and an order is active: retarget to a random waypoint. This
		// path returns without counting idle ticks.
		if( ( Input.frameCount + this.tickOffset ) % 75 == 0 && GameMath.random( 3 ) == 0 && this.state != 2 && this.order != null ) {
			final int index;
			this.targetX = Actor.waypoints[ index = GameMath.random( Actor.waypoints.length ) ][ 0 ];
			this.targetY = Actor.waypoints[ index ][ 1 ];
			return;
		}
		++this.idleTicks;
		// The idle check fires on the 81st counted call. Without idleLines the counter keeps
		// growing.
		if( this.idleTicks <= 80 || this.idleLines == null ) {
			return;
		}
		this.idleTicks = 0;
		// Targeting the current position stops any walk before the idle event is queued.
		this.targetX = this.x;
		this.targetY = this.y;
		final ObjectList targets = new ObjectList();
		for( int i = 0; i < World.actors.size(); ++i ) {
			final Actor actor = (Actor)World.actors.get( i );
			if( distance( this.x,this.y,actor.x,actor.y ) < GameState.senseRange && actor.faction == 1 ) {
				final UnitEntry entry;
				( entry = new UnitEntry( actor.actorId,actor.faction ) ).setStats( actor.maxHealth / 10,actor.health - actor.maxHealth / 10 );
				targets.add( entry );
				// Only the first faction-1 actor in range is used. lineIndex walks through
				// idleLines and wraps to 0 after the last one.
				this.interruptAndQueue( new Event( (short)( -1 ), this.idleLines[ this.lineIndex ] ), targets );
				++this.lineIndex;
				if( this.lineIndex < this.idleLines.length ) {
					return;
				}
				this.lineIndex = 0;
				return;
			}
		}
	}
	/**
	 * Advances the boarding mode set by setState. Modes 1 and 3 walk to a point beside the owned
	 * ship, hop onto it, take the ship, head 120 right after 20 ticks and are marked done at 50.
	 * Modes 2 and 4 start off a new ship, hop down, hand the ship back to World.ships, then walk
	 * home.
	 */
	public final void updateState() {
		if( this.boardMode == 1 ) {
			final Creature creature = this;
			if( creature.boardPhase == 0 ) {
				// Hop height by frame: 0→5, 1→10, 2 and 3→12, 4→7, 5→2. At frame 6 the landing
				// below resets it to 0.
				if( creature.state == 5 ) {
					if( creature.frame < 2 ) {
						creature.height = ( creature.frame + 1 ) * 5;
					}
					else if( creature.frame == 2 || creature.frame == 3 ) {
						creature.height = 12;
					}
					else if( creature.frame > 3 ) {
						creature.height = 12 - ( creature.frame - 3 ) * 5;
					}
					// Landing snaps to dest and links the first ship owned by this creature. With
					// no such ship the creature is marked done.
					if( creature.frame == 6 ) {
						creature.x = creature.destX;
						creature.y = creature.destY;
						creature.height = 0;
						creature.targetX = creature.x;
						creature.targetY = creature.y;
						creature.state = 0;
						creature.velY = 0;
						creature.velX = 0;
						creature.boardPhase = 1;
						creature.setAnimation( 3, 3 );
						for( int i = 0; i < World.ships.size(); ++i ) {
							final Ship ship;
							if( ( ship = (Ship)World.ships.get( i ) ).ownerId == creature.actorId ) {
								ship.docked = false;
								creature.ship = ship;
								break;
							}
						}
						if( creature.ship == null ) {
							creature.markDone();
						}
					}
					creature.heading = 2;
					creature.facing = 2;
				}
				else {
					++creature.phaseTicks;
					// The hop starts with no route once within 48 of dest or after 40 ticks.
					// Velocity covers the gap in six steps, e.g. dest 60 right gives velX 10.
					// Resetting phaseTicks makes the later 20 and 50 counts start at landing,
					// because the state-5 branch does not tick it.
					if( creature.route == null && ( distance( creature.x,creature.y,creature.destX,creature.destY ) <= 48 || creature.phaseTicks > 40 ) ) {
						creature.velX = ( creature.destX - creature.x ) / 6;
						creature.velY = ( creature.destY - creature.y ) / 6;
						creature.frame = 0;
						creature.state = 5;
						creature.heading = 2;
						creature.facing = 2;
						creature.phaseTicks = 0;
					}
				}
			}
			else if( creature.boardPhase == 1 ) {
				++creature.phaseTicks;
				if( creature.phaseTicks == 20 ) {
					creature.setTarget( creature.x + 120,creature.y );
				}
				if( creature.phaseTicks == 50 ) {
					creature.markDone();
				}
			}
		}
		else if( this.boardMode == 2 ) {
			final Creature creature2 = this;
			if( creature2.boardPhase == 0 ) {
				if( creature2.state == 5 ) {
					// In modes 2 and 4 the hop ends at frame 5, not 6.
					if( creature2.frame == 5 ) {
						creature2.height = 0;
						creature2.state = 0;
						creature2.velX = 0;
						creature2.velY = 0;
						creature2.boardPhase = 1;
						creature2.setAnimation( 7, 7 );
						creature2.setTarget( creature2.homeX,creature2.homeY );
					}
					else if( creature2.frame < 2 ) {
						creature2.height = ( creature2.frame + 1 ) * 5;
					}
					else if( creature2.frame == 2 || creature2.frame == 3 ) {
						creature2.height = 12;
					}
					else if( creature2.frame > 3 ) {
						creature2.height = 12 - ( creature2.frame - 3 ) * 5;
					}
				}
				else if( creature2.route == null ) {
					++creature2.phaseTicks;
					// Mode 2 hops straight down at 6 per step once within 72 of dest or after 10
					// ticks. Its ship goes back into World.ships at that moment.
					if( distance( creature2.x,creature2.y,creature2.destX,creature2.destY ) <= 72 || creature2.phaseTicks >= 10 ) {
						creature2.velX = 0;
						creature2.velY = 6;
						creature2.frame = 0;
						creature2.state = 5;
						creature2.heading = 2;
						creature2.facing = 2;
						if( creature2.ship != null ) {
							World.ships.add( creature2.ship );
							creature2.ship = null;
						}
					}
				}
			}
			else if( creature2.boardPhase == 1 && creature2.route == null && distance( creature2.x,creature2.y,creature2.homeX,creature2.homeY ) <= 48 ) {
				creature2.boardMode = 0;
			}
		}
		else if( this.boardMode == 3 ) {
			final Creature creature3 = this;
			if( creature3.boardPhase == 0 ) {
				if( creature3.state == 5 ) {
					if( creature3.frame < 2 ) {
						creature3.height = ( creature3.frame + 1 ) * 5;
					}
					else if( creature3.frame == 2 || creature3.frame == 3 ) {
						creature3.height = 12;
					}
					else if( creature3.height > 3 ) {
						creature3.height = 12 - ( creature3.frame - 3 ) * 5;
					}
					if( creature3.frame == 6 ) {
						creature3.x = creature3.destX;
						creature3.y = creature3.destY;
						creature3.height = 0;
						creature3.state = 0;
						creature3.velY = 0;
						creature3.velX = 0;
						creature3.boardPhase = 1;
						creature3.setAnimation( 3, 3 );
						for( int j = 0; j < World.ships.size(); ++j ) {
							final Ship ship2;
							if( ( ship2 = (Ship)World.ships.get( j ) ).ownerId == creature3.actorId ) {
								ship2.docked = false;
								creature3.ship = ship2;
								break;
							}
						}
						if( creature3.ship == null ) {
							creature3.markDone();
						}
					}
					creature3.heading = 2;
					creature3.facing = 2;
				}
				else {
					++creature3.phaseTicks;
					if( creature3.route == null && ( distance( creature3.x,creature3.y,creature3.destX,creature3.destY ) <= 72 || creature3.phaseTicks > 40 ) ) {
						creature3.velX = ( creature3.destX - creature3.x ) / 6;
						creature3.velY = ( creature3.destY - creature3.y ) / 6;
						creature3.frame = 0;
						creature3.state = 5;
						creature3.heading = 2;
						creature3.facing = 2;
						creature3.phaseTicks = 0;
					}
				}
			}
			else if( creature3.boardPhase == 1 ) {
				++creature3.phaseTicks;
				if( creature3.phaseTicks == 20 ) {
					creature3.setTarget( creature3.x + 120,creature3.y );
				}
				if( creature3.phaseTicks == 50 ) {
					creature3.markDone();
				}
			}
		}
		else if( this.boardMode == 4 ) {
			final Creature creature4 = this;
			if( creature4.boardPhase == 0 ) {
				if( creature4.state == 5 ) {
					if( creature4.frame < 2 ) {
						creature4.height = ( creature4.frame + 1 ) * 5;
					}
					else if( creature4.frame == 2 || creature4.frame == 3 ) {
						creature4.height = 12;
					}
					else if( creature4.height > 3 ) {
						creature4.height = 12 - ( creature4.frame - 3 ) * 5;
					}
					if( creature4.frame == 5 ) {
						creature4.height = 0;
						creature4.state = 0;
						creature4.velX = 0;
						creature4.velY = 0;
						creature4.boardPhase = 1;
						creature4.setAnimation( 7, 7 );
						creature4.setTarget( creature4.homeX,creature4.homeY );
					}
				}
				else if( creature4.route == null && distance( creature4.x,creature4.y,creature4.destX,creature4.destY ) <= 48 ) {
					creature4.velX = 0;
					creature4.velY = -12;
					creature4.frame = 0;
					creature4.state = 5;
					creature4.heading = 2;
					creature4.facing = 2;
					if( creature4.ship != null ) {
						World.ships.add( creature4.ship );
						creature4.ship = null;
					}
				}
			}
			else if( creature4.boardPhase == 1 && creature4.route == null && distance( creature4.x,creature4.y,creature4.homeX,creature4.homeY ) <= 48 ) {
				creature4.boardMode = 0;
			}
		}
		// Counted in every mode, including 0.
		++this.stateTicks;
	}
	/**
	 * Clears phase state and dest. The destX/destY arguments are used only by modes 2 and 4.
	 */
	public final void setState( final byte boardMode, final int destX, final int destY ) {
		this.boardMode = boardMode;
		this.phaseTicks = 0;
		this.route = null;
		this.boardPhase = 0;
		this.destX = 0;
		this.destY = 0;
		this.stateTicks = 0;
		if( this.boardMode == 1 ) {
			for( int i = 0; i < World.ships.size(); ++i ) {
				final Ship ship;
				if( ( ship = (Ship)World.ships.get( i ) ).ownerId == this.actorId ) {
					// Dest is offset from the ship by boardOffset against its facing, e.g. ship x
					// 300, boardOffset 40, facing 2 gives destX 260; any other facing gives 340.
					this.destX = ship.x - ( ( ship.facing == 2 ) ? ship.boardOffset : ( -ship.boardOffset ) );
					this.destY = ship.y;
					break;
				}
			}
			// A zero destX or destY is treated as no owned ship. The creature is marked done and
			// the mode cleared.
			if( this.destX == 0 || this.destY == 0 ) {
				this.markDone();
				this.boardMode = 0;
				return;
			}
			this.setTargetPosition();
		}
		else if( this.boardMode == 2 ) {
			this.destX = destX;
			this.destY = destY;
			this.homeX = this.x;
			this.homeY = this.y;
			// Starts 80 left of and 24 above dest on a new ship. Any ship it already owns is then
			// taken out of World.ships, first match only.
			this.y = this.destY - 24;
			this.x = this.destX - 80;
			this.ship = new Ship( this.actorId,this.x,this.y,0,(byte)this.heading );
			this.ship.setMotion( this.shipStyle,this.shipVariant );
			// Aims the walk straight at dest.
			this.syncTarget();
			for( int j = 0; j < World.ships.size(); ++j ) {
				final Ship ship2;
				if( ( ship2 = (Ship)World.ships.get( j ) ).ownerId == this.actorId ) {
					World.ships.remove( ship2 );
					break;
				}
			}
			this.setAnimation( 3, 3 );
			this.moveType = 4;
		}
		else if( this.boardMode == 3 ) {
			for( int k = 0; k < World.ships.size(); ++k ) {
				final Ship ship3;
				if( ( ship3 = (Ship)World.ships.get( k ) ).ownerId == this.actorId ) {
					this.destX = ship3.x - ( ( ship3.facing == 2 ) ? ship3.boardOffset : ( -ship3.boardOffset ) );
					this.destY = ship3.y;
					break;
				}
			}
			if( this.destX == 0 || this.destY == 0 ) {
				this.markDone();
				this.boardMode = 0;
				return;
			}
			this.setTargetPosition();
		}
		else if( this.boardMode == 4 ) {
			this.destX = destX;
			this.destY = destY;
			this.homeX = this.x;
			this.homeY = this.y;
			// Like mode 2 but on dest's row. The target is synced before the ship is built.
			this.y = this.destY;
			this.x = this.destX - 80;
			this.syncTarget();
			this.ship = new Ship( this.actorId,this.x,this.y,0,(byte)this.heading );
			this.ship.setMotion( this.shipStyle,this.shipVariant );
			for( int l = 0; l < World.ships.size(); ++l ) {
				final Ship ship4;
				if( ( ship4 = (Ship)World.ships.get( l ) ).ownerId == this.actorId ) {
					World.ships.remove( ship4 );
					break;
				}
			}
			this.setAnimation( 3, 3 );
			this.moveType = 4;
		}
	}
	/**
	 * Fires only outside scene 4, while holding a ship, after more than 120 updateState ticks.
	 */
	public final void checkTimeout() {
		if( this.ship != null && Stage.sceneType != 4 && this.stateTicks > 120 ) {
			// Modes 1 and 3 remove the creature. Modes 2 and 4 put the ship back in the world, drop
			// it and restart the tick count.
			if( this.boardMode == 1 || this.boardMode == 3 ) {
				this.markDone();
			}
			else if( this.boardMode == 2 || this.boardMode == 4 ) {
				this.setAnimation( 7, 7 );
				World.ships.add( this.ship );
				this.ship = null;
				this.stateTicks = 0;
			}
			// The mode is cleared in every timed-out case, even when boardMode was already outside
			// 1 to 4.
			this.boardMode = 0;
		}
	}
	public void syncTarget() {
		this.targetX = this.destX;
		this.targetY = this.destY;
	}
	public void markDone() {
		this.removed = true;
	}
	/**
	 * Mode 1 approaches 24 left and 24 below dest, mode 3 24 left and 48 above. Other modes leave
	 * the target unchanged.
	 */
	public void setTargetPosition() {
		if( this.boardMode == 1 ) {
			this.targetX = this.destX - 24;
			this.targetY = this.destY + 24;
			return;
		}
		if( this.boardMode == 3 ) {
			this.targetX = this.destX - 24;
			this.targetY = this.destY - 48;
		}
	}
	public void setTarget( final int targetX, final int targetY ) {
		this.targetX = targetX;
		this.targetY = targetY;
	}
	/**
	 * Returns the shared World.overlay only when the tile map reports one; otherwise null.
	 */
	public final ListEntry getOverlay() {
		if( Input.tileMap.hasOverlay() ) {
			return World.overlay;
		}
		return null;
	}
}
