package app.core;

import app.core.com.silvershield.onepiece.ObjectList;

/** The base of the monsters and of the player: tasks, paths, knockback and visibility. */
public class Entity extends Actor {
    public long lastSyncTime;
    public boolean localOnly;
    public boolean hidden;
    public boolean vanished;
    public int direction;
    public int controlType;
    public int auraType;
    public int statusMark;
    public int effectCooldown = -1;
    public int hitCount;
    public int knockX;
    public int knockY;
    public int lastTargetX;
    public int lastTargetY;
    public int respawnSeconds;
    public int pathStep;
    public Path path;
    public Target defaultTarget;
    public Actor focusEntity;
    public Entity effectToDraw;
    public ObjectList doneTasks = new ObjectList();
    public ObjectList tasks = new ObjectList();

    public static int length(int dx, int dy) {
        return (int) Math.sqrt((double) dx * dx + (double) dy * dy);
    }

    /** The entity of the given id and side in the actor list, or null. */
    public static Entity findEntity(short id, byte side) {
        for (int i = 0; i < World.actors.size(); i++) {
            Actor a = (Actor) World.actors.get(i);
            if (a instanceof Entity && a.id == id && a.side == side) {
                return (Entity) a;
            }
        }
        return null;
    }

    public static boolean isVisible(Monster m) {
        return isAreaVisible(m.x, m.y, m.width, m.height);
    }

    /** A step onto a blocked tile or off the map is taken back. */
    public void updatePhysics() {
        int tile = Input.map.tileAt(x, y);
        if (tile == 1 || tile == -1) {
            x -= dx;
            y -= dy;
            dx = 0;
            dy = 0;
        }
    }

    /** Velocity towards the target point at the entity's speed. */
    public void stepTowardTarget() {
        int gx = targetX - x;
        int gy = targetY - y;
        int dist = length(gx, gy);
        if (dist == 0) {
            return;
        }
        dx = gx * speed / dist;
        dy = gy * speed / dist;
        direction = MathUtil.abs(gx) >= MathUtil.abs(gy) ? (gx < 0 ? 0 : 2) : (gy < 0 ? 1 : 3);
        if (dx == 0 && dy == 0) {
            // Both axes round to 0 at speed 1: step along the wider gap.
            startWalking(speed);
        }
        state = 1;
    }

    /** Walks to the target point: a path of as many steps as the walk takes. */
    public void findPath() {
        stepTowardTarget();
        path = new Path(direction, distance(x, y, targetX, targetY) / (speed > 0 ? speed : 1));
    }

    /** Velocity in the direction (0 left, 1 up, 2 right, 3 down) at the given speed. */
    public void startWalking(int speed) {
        dx = direction == 0 ? -speed : direction == 2 ? speed : 0;
        dy = direction == 1 ? -speed : direction == 3 ? speed : 0;
    }

    public void onTaskStart() {
        if (focusEntity != null) {
            facing = focusEntity.x < x ? 0 : 2;
        }
    }

    public void onIdle() {
        dx = 0;
        dy = 0;
    }

    public void resetTasks() {
        path = null;
        hidden = false;
    }

    public void clearCategory() {
        statusMark = 0;
    }

    /** Base reaction to a hit: the attacker is noted and the entity stops. */
    public void onAttacked(Entity attacker) {
        effectToDraw = attacker;
        dx = 0;
        dy = 0;
    }

    /** The player's side of a monster's contact: pushed back against its walking direction. */
    public void onMonsterContact() {
        startWalking(-speed);
    }

    public void receiveDamage(int damage) {
        hp = Math.max(0, hp - damage);
        if (hp == 0) {
            state = 4;
        }
    }
}
