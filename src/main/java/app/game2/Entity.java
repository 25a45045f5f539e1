package app.game2;

import app.game2.com.silvershield.onepiece.ObjectList;

/**
 * An actor in the world: the player, a monster (Mob) or a creature (Enemy). Positions are in
 * pixels; state 0 is standing, 1 walking, 2 acting, 4 dead and 5 jumping.
 */
public class Entity {
	/** The points that creatures wander to: where the level placed them. */
	public static int[][] wanderPoints = new int[0][];

	public short id;
	public byte team;
	public int posX;
	public int posY;
	public int velX;
	public int velY;
	public int targetX;
	public int targetY;
	public int homeX;
	public int homeY;
	public int originX;
	public int originY;
	public int speed;
	public int state;
	/** Ticks in the current state. */
	public int frame;
	public int facing;
	public int direction;
	public int width = 16;
	public int height = 20;
	public int hp;
	public int maxHp;
	public boolean removed;
	public boolean hidden;
	public boolean isLocal;
	public long lastSyncTime;
	public int sprite;

	public ActionTask currentTask;
	public ObjectList taskQueue = new ObjectList();
	public GameEvent defaultEvent;
	public Entity target;
	public Entity lastAttacker;
	public ObjectList effectQueue = new ObjectList();
	public ObjectList statusList = new ObjectList();
	public Path actionAnimation;
	public int spriteFrame;
	public int animSpeed = 3;
	public int cooldown = -1;
	public int markerType;
	public int mobType;
	public int emitsEffect;
	public int respawnDelay;
	public int hitCount;
	public boolean deathFinished;
	public int pushX;
	public int pushY;

	public int mode;
	public int phase;
	public int phaseTicks;
	public int phaseOffset;
	public int destX;
	public int destY;
	public int dir;
	public int lift;
	public Anchor anchor;
	public int anchorW;
	public int anchorH;
	public Object blocker;
	public int muzzleX;
	public int muzzleY;
	public String[] idleLines;
	public Action nextAction;

	/** The entity of the given id and team, or null. */
	public static Entity find(short id, byte team) {
		for (int i = 0; i < GameWorld.entities.size(); i++) {
			Entity e = (Entity) GameWorld.entities.get(i);
			if (e.id == id && e.team == team) {
				return e;
			}
		}
		return null;
	}

	public static int length(int dx, int dy) {
		return (int) Math.sqrt((double) dx * dx + (double) dy * dy);
	}

	public static int distance(int x1, int y1, int x2, int y2) {
		return length(x2 - x1, y2 - y1);
	}

	/** Whether a box of the given size centred on the point lies at least partly in the view. */
	public static boolean isAreaOnScreen(int x, int y, int w, int h) {
		return x + w / 2 >= Game.viewX && x - w / 2 < Game.viewX + Game.viewW && y + h / 2 >= Game.viewY
			&& y - h / 2 < Game.viewY + Game.viewH;
	}

	public static boolean isOnScreen(Entity e) {
		return isAreaOnScreen(e.posX, e.posY, e.width, e.height);
	}

	/** Base movement: applies the velocity, counts the ticks in the state, carries the anchor. */
	public void update() {
		posX += velX;
		posY += velY;
		frame++;
		if (state == 2 && frame > 40) {
			state = 0;
		}
		if (anchor != null) {
			anchor.x = posX;
			anchor.y = posY;
		}
	}

	/** Sets the velocity towards the target point, or stops there; jumping and acting keep theirs. */
	public void steer() {
		if (state == 2 || state == 4 || state == 5) {
			return;
		}
		int dx = targetX - posX;
		int dy = targetY - posY;
		if (MathUtil.abs(dx) <= speed && MathUtil.abs(dy) <= speed) {
			velX = 0;
			velY = 0;
			if (state == 1) {
				state = 0;
			}
			return;
		}
		velX = dx < -speed ? -speed : dx > speed ? speed : dx;
		velY = dy < -speed ? -speed : dy > speed ? speed : dy;
		facing = MathUtil.abs(dx) >= MathUtil.abs(dy) ? (dx < 0 ? 0 : 2) : (dy < 0 ? 1 : 3);
		state = 1;
	}

	public void startAction() {
		frame = 0;
		nextAction.start();
	}

	public void setSize(int w, int h) {
		width = w;
		height = h;
	}

	public void checkBounds() {
		if (Config.isSolid(Game.level.tileAt(posX, posY))) {
			posX -= velX;
			posY -= velY;
			velX = 0;
			velY = 0;
		}
	}

	public void updateDirection() {
		if (velX < 0) {
			facing = 0;
		} else if (velX > 0) {
			facing = 2;
		}
	}

	public void updateAnimation(int speed) {
		frame++;
		if (state == 1 && frame % speed == 0) {
			spriteFrame ^= 1;
		}
	}

	public void faceTarget() {
		if (target != null) {
			facing = target.posX < posX ? 0 : 2;
		}
	}

	/** Velocity towards the target point at the entity's speed, along the wider gap. */
	public void stepTowardTarget() {
		int dx = targetX - posX;
		int dy = targetY - posY;
		int dist = length(dx, dy);
		if (dist == 0) {
			return;
		}
		velX = dx * speed / dist;
		velY = dy * speed / dist;
		if (velX == 0 && velY == 0) {
			// Both axes round to 0 at speed 1: step along the wider gap.
			if (MathUtil.abs(dx) >= MathUtil.abs(dy)) {
				velX = dx < 0 ? -speed : speed;
			} else {
				velY = dy < 0 ? -speed : speed;
			}
		}
		direction = MathUtil.abs(dx) >= MathUtil.abs(dy) ? (dx < 0 ? 0 : 2) : (dy < 0 ? 1 : 3);
		state = 1;
	}

	/** Walks to the target point: a path of as many steps as the walk takes. */
	public void startPath() {
		stepTowardTarget();
		actionAnimation = new Path(direction, distance(posX, posY, targetX, targetY) / (speed > 0 ? speed : 1));
	}

	public void enterIdle() {
		velX = 0;
		velY = 0;
	}

	public void clearEffects() {
		actionAnimation = null;
		hidden = false;
	}

	public void resetAppearance() {
		markerType = 0;
		spriteFrame = 0;
	}

	/** Base death handling: the killer is noted and the entity stops where it is. */
	public void onKilled(Entity killer) {
		lastAttacker = killer;
		velX = 0;
		velY = 0;
	}
}
