package app.game;

import app.game.com.silvershield.onepiece.ObjectList;
import app.game.com.silvershield.onepiece.Screen;

/**
 * An actor in the world: the player, a monster or a creature. Positions are in pixels;
 * state 0 stands, 1 walks, 2 acts, 4 is dead and 5 jumps. Directions 0 to 3 move -x, -y, +x, +y.
 */
public class Entity {
  /** The points that creatures wander to: where the level placed them. */
  public static int[][] spawnTable = new int[0][];

  public short spawnId;
  public byte layer;
  public byte kind;
  public int posX;
  public int posY;
  public int velX;
  public int velY;
  public int targetX;
  public int targetY;
  public int initialX;
  public int initialY;
  public int spawnX;
  public int spawnY;
  public int speed;
  public int state;
  /** Ticks in the current state. */
  public int step;
  public int facing;
  public int direction;
  public int boxWidth = 16;
  public int boxHeight = 20;
  public int health;
  public int maxHealth;
  public int power;
  public int reach;
  public boolean removed;
  public boolean hidden;
  public int alertLevel;
  public int walkFrame;
  public int animationSpeed = 3;
  public boolean syncDisabled;
  public long lastSyncTime;

  public Order currentOrder;
  public ObjectList orders = new ObjectList();
  public ObjectList queuedActions = new ObjectList();
  public ObjectList queuedEvents = new ObjectList();
  public Entity targetEntity;
  public Message defaultAction;
  public Path path;
  public int pathNode;
  public int cooldown = -1;
  public int actionCount;
  public boolean deathShown;
  public int knockbackX;
  public int knockbackY;
  public int respawnDelay;
  public int ambientEffect;
  public Object linkedObject;

  public int mode;
  public int phase;
  public int phaseTicks;
  public int tickOffset;
  public int goalX;
  public int goalY;
  public int swing;
  public int pose;
  public int heading;
  public int paramA;
  public int paramB;
  public Obstacle linked;
  public Object blocker;
  public String[] messages;
  public Task task;

  /** The entity of the given id and layer, or null. */
  public static Entity find(short id, byte layer) {
    for (int i = 0; i < World.entities.size(); i++) {
      Entity entity = (Entity) World.entities.get(i);
      if (entity.spawnId == id && entity.layer == layer) {
        return entity;
      }
    }
    return null;
  }

  public static int magnitude(int dx, int dy) {
    return (int) Math.sqrt((double) dx * dx + (double) dy * dy);
  }

  public static int distance(int x1, int y1, int x2, int y2) {
    return magnitude(x2 - x1, y2 - y1);
  }

  /** Whether a box of the given size centred on the point lies at least partly in the view. */
  public static boolean isAreaOnScreen(int x, int y, int width, int height) {
    return x + width / 2 >= Input.viewX && x - width / 2 < Input.viewX + Screen.width
      && y + height / 2 >= Input.viewY && y - height / 2 < Input.viewY + Screen.height;
  }

  public static boolean isOnScreen(Entity entity) {
    return isAreaOnScreen(entity.posX, entity.posY, entity.boxWidth, entity.boxHeight);
  }

  /** The movement routine of a subclass; the base has none. */
  public void updateMovement() {
  }

  /** The behaviour routine of a subclass; the base has none. */
  public void updateBehavior() {
  }

  /** Counts the ticks in the state, ends an action after 40 and steps the walk frame. */
  public void updateAnimation(int speed) {
    step++;
    if (state == 2 && step > 40) {
      state = 0;
    }
    if (state == 1 && step % speed == 0) {
      walkFrame ^= 1;
    }
  }

  public void faceTarget() {
    if (targetEntity != null) {
      facing = targetEntity.posX < posX ? 0 : 2;
    }
  }

  /** Walks to the target point: a velocity at the entity's speed and a path of the walk's steps. */
  public void approachTarget() {
    int dx = targetX - posX;
    int dy = targetY - posY;
    velX = dx < -speed ? -speed : dx > speed ? speed : dx;
    velY = dy < -speed ? -speed : dy > speed ? speed : dy;
    direction = dx < 0 ? 0 : 2;
    state = 1;
    path = new Path(direction, distance(posX, posY, targetX, targetY) / (speed > 0 ? speed : 1));
  }

  public void returnHome() {
    approachTarget();
  }

  /** Starts a walk in the current direction at the given speed. */
  public void startWalking(int speed) {
    velX = direction == 0 ? -speed : direction == 2 ? speed : 0;
    velY = direction == 1 ? -speed : direction == 3 ? speed : 0;
  }

  public void onIdle() {
    velX = 0;
    velY = 0;
  }

  public void stopAction() {
    velX = 0;
    velY = 0;
    path = null;
  }

  public void clearStatus() {
    alertLevel = 0;
    hidden = false;
  }

  /** Sets the size of the entity's box. */
  public void setSize(int width, int height) {
    boxWidth = width;
    boxHeight = height;
  }

  /** Starts the task just given: the state's ticks begin again. */
  public void syncState() {
    step = 0;
    task.start();
  }

  /** Base handling of a hit: the entity stops where it is. */
  public void onCollide(Entity entity) {
    velX = 0;
    velY = 0;
  }

  /** A monster touches this entity: it shows the alert mark. */
  public void alert() {
    alertLevel = 2;
  }

  /** A monster pushes this entity a step to the side (a direction), unless a wall is there. */
  public void notifyStep(int side) {
    int dx = side == 0 ? -speed : side == 2 ? speed : 0;
    int dy = side == 1 ? -speed : side == 3 ? speed : 0;
    if (Config.isOpen(Input.map.tileAt(posX + dx, posY + dy))) {
      posX += dx;
      posY += dy;
    }
  }
}
