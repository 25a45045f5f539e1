package app.core;

import app.core.com.silvershield.onepiece.ObjectList;

/**
 * The one base of the player, the monsters and the creatures, all kept in World.actors. Positions
 * are in pixels; state 0 is standing, 1 walking, 2 acting, 4 dead and 5 jumping.
 */
public class Actor {
    /** The points that creatures wander to: where the level placed them. */
    public static int[][] wanderPoints = new int[0][];

    public short id;
    public byte side;
    public int x;
    public int y;
    public int dx;
    public int dy;
    public int targetX;
    public int targetY;
    public int homeX;
    public int homeY;
    public int speed;
    public int state;
    /** Ticks in the current state. */
    public int tick;
    public int facing;
    public int width = 16;
    public int height = 20;
    public int hp;
    public int maxHp;
    public boolean removed;
    public int frameStep = 3;
    public int animFrame;
    public int sprite;

    public Task currentTask;
    public ObjectList pendingTasks = new ObjectList();

    public Carrier carrier;
    public int kind;
    public int mode;
    public int phase;
    public int phaseTimer;
    public int startX;
    public int startY;
    /** The jump height. */
    public int frame;
    public Object pending;
    public int pose;
    public int stats;
    public int level;
    public int offset;
    public String[] idleLines;
    public Plan plan;

    public static int distance(int x1, int y1, int x2, int y2) {
        return Entity.length(x2 - x1, y2 - y1);
    }

    /** Whether a box of the given size centred on the point lies at least partly in the view. */
    public static boolean isAreaVisible(int x, int y, int w, int h) {
        return x + w / 2 >= Input.viewX && x - w / 2 < Input.viewX + Input.viewW && y + h / 2 >= Input.viewY
                && y - h / 2 < Input.viewY + Input.viewH;
    }

    /** Base tick: applies the velocity, counts the ticks in the state, carries the carrier. */
    public void update() {
        x += dx;
        y += dy;
        updateAction();
        updateAnimation(frameStep);
        if (carrier != null) {
            carrier.x = x;
            carrier.y = y;
        }
    }

    /** The acting state ends after 40 ticks. */
    public void updateAction() {
        if (state == 2 && tick > 40) {
            state = 0;
        }
    }

    public void updateAnimation(int step) {
        tick++;
        if (state == 1 && tick % step == 0) {
            animFrame ^= 1;
        }
    }

    /** Sets the velocity towards the target point, or stops there; acting, dead and jumping keep theirs. */
    public void steer() {
        if (state == 2 || state == 4 || state == 5) {
            return;
        }
        int gx = targetX - x;
        int gy = targetY - y;
        if (MathUtil.abs(gx) <= speed && MathUtil.abs(gy) <= speed) {
            dx = 0;
            dy = 0;
            if (state == 1) {
                state = 0;
            }
            return;
        }
        dx = gx < -speed ? -speed : gx > speed ? speed : gx;
        dy = gy < -speed ? -speed : gy > speed ? speed : gy;
        facing = MathUtil.abs(gx) >= MathUtil.abs(gy) ? (gx < 0 ? 0 : 2) : (gy < 0 ? 1 : 3);
        state = 1;
    }

    /** Stops every motion and starts the state ticks again. */
    public void stopAll() {
        dx = 0;
        dy = 0;
        targetX = x;
        targetY = y;
        tick = 0;
        state = 0;
    }

    public void setSize(int w, int h) {
        width = w;
        height = h;
    }
}
