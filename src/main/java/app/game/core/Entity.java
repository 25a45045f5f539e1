package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

/**
 * The base of every actor: the player, a monster and a creature (Actor). Positions are in pixels;
 * state 0 is standing, 1 walking, 2 acting, 4 dead and 5 jumping.
 */
public class Entity {
    static Object data1, data2, data3, data4, data5;
    static int value1;
    /** The points that creatures wander to: where the level placed them. */
    public static int[][] wanderPoints;

    public short id;
    public byte team;
    public int posX, posY, velX, velY, targetX, targetY, homeX, homeY, startX, startY, destX, destY;
    public int speed, state, direction, facing, faceDir, variant;
    /** Ticks in the current state; the base update counts them. */
    public int animFrame;
    public int hp, maxHp, health, maxHealth;
    public boolean removed, hidden, dead, syncDisabled;
    public long lastSyncTime;
    public int collisionWidth = 16, collisionHeight = 20;
    public int cooldown = -1;
    public int hitCount, knockX, knockY, respawnDelay, statusEffect, aura, animationId, sprite;
    public int scriptMode, phase, phaseTicks, jumpHeight, layer, skinId, paletteId, tickOffset;
    public Hook hook;
    public Path path;
    public int pathDir;
    public Task currentTask;
    /** This actor's own queue of pending tasks. */
    public Scheduler scheduler = new Scheduler();
    public Entity targetActor;
    public Event basicAttack;
    public Dialog dialog;
    public String[] actionIds;
    public Object attachment;
    public ObjectList pendingHits = new ObjectList();
    public ObjectList pendingEffects = new ObjectList();

    static { Static.regClass(63); cinitclone(); }
    static void cinitclone() {
        wanderPoints = new int[0][];
    }

    /** The actor of the given id and team, or null. */
    public static Actor find(short id, byte team) {
        for (int i = 0; i < Level.entities.size(); i++) {
            Object e = Level.entities.get(i);
            if (e instanceof Actor && ((Actor) e).id == id && ((Actor) e).team == team) {
                return (Actor) e;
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
    public static boolean isAreaVisible(int x, int y, int w, int h) {
        return x + w / 2 >= Game.viewX && x - w / 2 < Game.viewX + Game.viewW && y + h / 2 >= Game.viewY
                && y - h / 2 < Game.viewY + Game.viewH;
    }

    public static boolean isVisible(Entity e) {
        return isAreaVisible(e.posX, e.posY, e.collisionWidth, e.collisionHeight);
    }

    /** Base movement: applies the velocity, then the moves and counts that follow it. */
    public void update() {
        posX += velX;
        posY += velY;
        postMove();
        postUpdate();
    }

    /** A held hook of its own goes along with the actor. */
    public void postMove() {
        if (hook != null && hook.ownerId == id) {
            hook.anchorX = posX;
            hook.anchorY = posY;
        }
    }

    /** Counts the ticks in the state; acting ends after 40 of them. */
    public void postUpdate() {
        if (++animFrame > 40 && state == 2) {
            state = 0;
        }
    }

    /** Sets the velocity towards the target point, or stops there; acting, dead and jumping keep theirs. */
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
        direction = MathUtil.abs(dx) >= MathUtil.abs(dy) ? (dx < 0 ? 0 : 2) : (dy < 0 ? 1 : 3);
        state = 1;
    }

    /** Walks to the target point: its speed towards it, and a path of as many steps as the walk takes. */
    public void beginWalk() {
        int dist = distance(posX, posY, targetX, targetY);
        if (dist == 0 || speed <= 0) {
            return;
        }
        velX = (targetX - posX) * speed / dist;
        velY = (targetY - posY) * speed / dist;
        if (velX == 0 && velY == 0) {
            // Both axes round to 0 at speed 1: step along the wider gap.
            if (MathUtil.abs(targetX - posX) >= MathUtil.abs(targetY - posY)) {
                velX = targetX < posX ? -speed : speed;
            } else {
                velY = targetY < posY ? -speed : speed;
            }
        }
        direction = velX < 0 ? 0 : 2;
        state = 1;
        path = new Path(direction, dist / speed);
    }

    public void continueWalk() {
        beginWalk();
    }

    public void onPathEnd() {
        velX = 0;
        velY = 0;
    }

    /** Walks at the given speed in the direction (0 left, 1 up, 2 right, 3 down). */
    public void startMoving(int speed) {
        velX = direction == 0 ? -speed : direction == 2 ? speed : 0;
        velY = direction == 1 ? -speed : direction == 3 ? speed : 0;
    }

    public void faceTarget() {
        if (targetActor != null) {
            faceDir = targetActor.posX < posX ? 0 : 2;
        }
    }

    /** Stops where it stands and starts counting the ticks of the next state. */
    public void halt() {
        animFrame = 0;
        velX = 0;
        velY = 0;
        targetX = posX;
        targetY = posY;
    }

    public void playAnimation(int id) {
        animationId = id;
    }

    public void playAnimation(int id, int next) {
        animationId = id;
    }

    public void resetPose() {
        animationId = 0;
    }

    public void clearStatus() {
        statusEffect = 0;
        hidden = false;
    }

    /** Base death handling: the killer becomes the target and the actor stops where it is. */
    public void onKilled(Actor killer) {
        targetActor = killer;
        velX = 0;
        velY = 0;
    }
}
