package app.core2;

import app.core2.com.silvershield.onepiece.ObjectList;

/**
 * An actor in the world: the player, a monster or a creature. Positions are in pixels; state 0 is
 * standing, 1 walking, 2 acting, 4 dead and 5 jumping.
 */
public class Actor {
	/** The points that creatures wander to: where the level placed them. */
	public static int[][] waypoints;
	public short actorId;
	public byte faction;
	public int x;
	public int y;
	public int velX;
	public int velY;
	public int targetX;
	public int targetY;
	public int homeX;
	public int homeY;
	public int originX;
	public int originY;
	public int destX;
	public int destY;
	public int speed;
	public int state;
	/** Ticks in the current state. */
	public int frame;
	public int facing;
	public int heading;
	public int moveDir;
	public int step;
	public int width;
	public int height;
	public int hp;
	public int maxHp;
	public int health;
	public int maxHealth;
	public boolean removed;
	public boolean hidden;
	public boolean localOnly;
	public boolean deathDone;
	public long lastSyncTime;
	public int sprite;
	public int animSpeed = 3;
	public int animFirst;
	public int animLast;
	public int animFrame;
	public int hitTimer;
	public int markType;
	public int bodyType;
	public int auraType;
	public int respawnSeconds;
	public int phase;
	public int pushX;
	public int pushY;
	public Actor target;
	public Actor attachment;
	public Path path;
	public Path route;
	public Order order;
	public ObjectList orders = new ObjectList();
	public ObjectList heldOrders = new ObjectList();
	public ObjectList extraOrders = new ObjectList();
	public Event replyEvent;
	public ScriptedAction queuedAction;
	public String[] idleLines;
	public int tickOffset;
	public int boardMode;
	public int boardPhase;
	public int phaseTicks;
	public int moveType;
	public int shipStyle;
	public int shipVariant;
	public Ship ship;
	public static Object cached1;
	public static int value2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	static {
		Static.regClass(63);
		cinitclone();
	}
	public static void cinitclone() {
		waypoints = new int[0][];
	}

	/** The actor of the given id and faction in the world, or null. */
	public static Actor find(short id, byte faction) {
		for (int i = 0; i < World.actors.size(); i++) {
			Actor a = (Actor) World.actors.get(i);
			if (a.actorId == id && a.faction == faction) {
				return a;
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
	public static boolean isVisible(int x, int y, int w, int h) {
		return x + w / 2 >= Input.viewX && x - w / 2 < Input.viewX + Input.viewW && y + h / 2 >= Input.viewY
			&& y - h / 2 < Input.viewY + Input.viewH;
	}

	public static boolean isVisible(Actor a) {
		return isVisible(a.x, a.y, a.width, a.height);
	}

	/** Base movement: applies the velocity, carries the ship and counts the frames. */
	public void update() {
		x += velX;
		y += velY;
		if (ship != null) {
			ship.x = x;
			ship.y = y;
		}
		updateFrame(animSpeed);
	}

	public void updateBehavior() {
	}

	/** Faces the way the actor moves. */
	public void updateAnimation() {
		if (velX < 0) {
			facing = 0;
		} else if (velX > 0) {
			facing = 2;
		}
	}

	/** Counts the ticks in the state (acting ends after 40) and steps the walk frames. */
	public void updateFrame(int speed) {
		frame++;
		if (state == 2 && frame > 40) {
			state = 0;
		}
		if (state == 1 && frame % speed == 0) {
			animFrame = animFrame < animLast ? animFrame + 1 : animFirst;
		}
	}

	public void setAnimation(int first, int last) {
		animFirst = first;
		animLast = last;
		animFrame = first;
	}

	public void resetPose() {
		animFrame = animFirst;
		hidden = false;
	}

	public void clearEffects() {
		path = null;
		attachment = null;
	}

	/** Walks in moveDir (0 left, 1 up, 2 right, 3 down) at the given speed. */
	public void walk(int speed) {
		velX = moveDir == 0 ? -speed : moveDir == 2 ? speed : 0;
		velY = moveDir == 1 ? -speed : moveDir == 3 ? speed : 0;
	}

	/** Heads for the target point at the actor's speed, on a path of as many steps as it takes. */
	public void moveToTarget() {
		int dx = targetX - x;
		int dy = targetY - y;
		int dist = length(dx, dy);
		if (dist == 0) {
			return;
		}
		velX = dx * speed / dist;
		velY = dy * speed / dist;
		moveDir = (dx < 0 ? -dx : dx) >= (dy < 0 ? -dy : dy) ? (dx < 0 ? 0 : 2) : (dy < 0 ? 1 : 3);
		if (velX == 0 && velY == 0) {
			// Both axes round to 0 at speed 1: step along the wider gap.
			walk(speed);
		}
		state = 1;
		path = new Path(moveDir, dist / (speed > 0 ? speed : 1));
	}

	public void returnHome() {
		target = null;
		moveToTarget();
	}

	public void onPathFinished() {
		velX = 0;
		velY = 0;
	}

	public void onTargetChanged() {
		if (target != null) {
			facing = target.x < x ? 0 : 2;
		}
	}

	public void startAction() {
		frame = 0;
		queuedAction.start();
	}

	/** Base death: the killer becomes the target and the actor stops. */
	public void kill(Actor killer) {
		target = killer;
		velX = 0;
		velY = 0;
	}
}
