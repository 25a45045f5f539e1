/*
 * Builds the game world from level records and advances it one tick at a time. load resets the
 * shared lists and the Input state. It then turns each record, in file order, into settings, map
 * rows or actors, and finally builds the TileMap and spawn table and places the view. step, run by
 * the game loop, either feeds an open options menu or moves the player, updates every entity,
 * applies contact and attacks, ages effects and drops removed entities. load must run first, since
 * step needs player and Input.map.
 */
package app.game;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.game.com.silvershield.onepiece.ObjectList;
import app.game.com.silvershield.onepiece.Screen;
import lib.LevelRecord;

/** The world: its entities, carriers and effects, built from the level, and one tick of it. */
public final class World {
  /**
   * The player, monsters and creatures, in record order; step updates each one and drops those
   * flagged removed.
   */
  public static ObjectList entities = new ObjectList();
  public static ObjectList obstacles = new ObjectList();
  /**
   * step raises each effect's age once a tick and removes the effect when its age passes 20.
   */
  public static ObjectList effects = new ObjectList();
  public static HudView hudView = new HudView();
  /** The player, moved by the keys. */
  public static Monster player;
  /** The entity whose state tells whether the player is down. */
  public static Entity playerEntity;

  /** Builds the world from the records of a level file (see README). */
  public static void load(InputStream in) throws IOException {
    // Records are applied in file order, so a tile record must come before any position that goes
    // through centre. The player record must come before monsters that carry text, because targets
    // reads player, and follow at the end needs player too.
    Vector records = LevelRecord.read(in);
    entities = new ObjectList();
    obstacles = new ObjectList();
    effects = new ObjectList();
    hudView = new HudView();
    Monster.templates.removeAllElements();
    GameState.inventory = new ObjectList();
    Input.frameCount = 0;
    Input.currentTime = 0L;
    Input.menu = null;
    // points collects creature start positions, which become Entity.spawnTable in creature record
    // order.
    Vector rows = new Vector();
    Vector points = new Vector();
    for (int i = 0; i < records.size(); i++) {
      LevelRecord r = (LevelRecord) records.elementAt(i);
      if (r.type.equals("tile")) {
        Config.tile = r.num(1);
      } else if (r.type.equals("mode")) {
        Config.mode = r.num(1);
      } else if (r.type.equals("effects")) {
        Config.effectsLevel = r.num(1);
      } else if (r.type.equals("map")) {
        rows.addElement(r.text(1));
      } else if (r.type.equals("player")) {
        // Columns 1 and 2 are the tile position and column 3 is the health. playerEntity is the
        // same object, and its state 4 is what this class treats as down.
        player = new Monster((short) 0, centre(r.num(1)), centre(r.num(2)));
        player.posX = player.spawnX = player.targetX;
        player.posY = player.spawnY = player.targetY;
        player.layer = 0;
        player.kind = 3;
        player.speed = 3;
        player.syncDisabled = true;
        player.health = player.maxHealth = r.num(3);
        playerEntity = player;
        entities.addElement(player);
      } else if (r.type.equals("template")) {
        Monster.templates.addElement(new MonsterInfo(r));
      } else if (r.type.equals("monster")) {
        // A null from Monster.create drops the record. Text in column 5 sets alertLevel to 1 and
        // gives the monster an event with that text, aimed at the player.
        Monster monster = Monster.create((short) r.num(1), centre(r.num(3)), centre(r.num(4)), (short) r.num(2));
        if (monster != null) {
          entities.addElement(monster);
          if (r.text(5).length() > 0) {
            monster.alertLevel = 1;
            monster.assignTarget(new Message(monster.spawnId, r.text(5)), targets(player));
          }
        }
      } else if (r.type.equals("carrier")) {
        obstacles.addElement(new Obstacle((short) r.num(1), centre(r.num(2)), centre(r.num(3)), r.num(5), (byte) r.num(4)));
      } else if (r.type.equals("creature")) {
        // Columns: 1 spawn id, 2 and 3 tile position, 4 layer, 5 an optional starting state with 6
        // and 7 as its target tile, 8 the idle lines. tickOffset is the record index.
        Creature creature = new Creature();
        creature.spawnId = (short) r.num(1);
        creature.posX = creature.spawnX = creature.targetX = centre(r.num(2));
        creature.posY = creature.spawnY = creature.targetY = centre(r.num(3));
        creature.layer = (byte) r.num(4);
        creature.speed = 2;
        creature.tickOffset = i;
        creature.messages = split(r.text(8));
        points.addElement(new int[] { creature.posX, creature.posY });
        entities.addElement(creature);
        if (r.num(5) != 0) {
          creature.enterState((byte) r.num(5), centre(r.num(6)), centre(r.num(7)));
        }
      } else if (r.type.equals("item")) {
        GameState.inventory.addElement(new Item((short) r.num(1), r.num(2), r.num(3), r.num(4), r.text(5)));
      }
    }
    Entity.spawnTable = new int[points.size()][];
    points.copyInto(Entity.spawnTable);
    // Every row must match the first row's length and at least one row must exist, or charAt or
    // elementAt throws. Each digit minus '0' is a tile value; with rows of width 4, index 6 reads
    // row 1, column 2.
    byte[] tiles = new byte[rows.size() * ((String) rows.elementAt(0)).length()];
    int width = tiles.length / rows.size();
    for (int i = 0; i < tiles.length; i++) {
      tiles[i] = (byte) (((String) rows.elementAt(i / width)).charAt(i % width) - '0');
    }
    Input.map = new TileMap(width, rows.size(), tiles);
    follow();
  }

  /**
   * Tile 3 with Config.tile 16 gives 48 + 8 = 56, the middle of that tile.
   */
  private static int centre(int tile) {
    return tile * Config.tile + Config.tile / 2;
  }

  /** The idle lines of a creature, separated by |; null where it has none. */
  private static String[] split(String text) {
    if (text.length() == 0) {
      return null;
    }
    Vector parts = new Vector();
    // The start <= length test lets a trailing | yield a last empty line: a|b| gives a, b and an
    // empty string.
    for (int start = 0, end; start <= text.length(); start = end + 1) {
      end = text.indexOf('|', start);
      if (end < 0) {
        end = text.length();
      }
      parts.addElement(text.substring(start, end).trim());
    }
    String[] lines = new String[parts.size()];
    parts.copyInto(lines);
    return lines;
  }

  /** A target list naming one entity. */
  private static ObjectList targets(Entity entity) {
    ObjectList list = new ObjectList();
    list.addElement(new Projectile(entity.spawnId, entity.layer));
    return list;
  }

  /**
   * One tick of the game; while the options menu is open, one update of the menu instead. The
   * options key (6) opens it.
   */
  public static void step() {
    // The touch flag and key 6 are cleared on each menu tick, so neither carries into play when
    // the menu closes.
    if (Input.menu != null) {
      Input.menu.updateMenu();
      Input.touched = false;
      Input.clearKey(6);
      if (Input.menu.finished) {
        Input.menu = null;
      }
      return;
    }
    // Opening the menu ends the tick before the clock advances, so game time stops while the menu
    // shows.
    if (Input.isKeyPressed(6)) {
      Input.clearKey(6);
      Input.menu = new ItemMenu();
      Input.menu.setupMenu();
      return;
    }
    Input.frameCount++;
    Input.currentTime += 50L;
    // control sets the player's velocity, target and state first, so updateMonster sees this
    // tick's input.
    control();
    player.updateMonster();
    player.alertLevel = 0;
    for (int i = 0; i < entities.size(); i++) {
      Entity entity = (Entity) entities.get(i);
      if (entity instanceof Creature) {
        updateCreature((Creature) entity);
      } else if (entity != player) {
        Monster monster = (Monster) entity;
        monster.updateMonster();
        // Contact means closer than half a tile with neither side down. The side passed is 2 when
        // the monster is left of the player (for example x 40 against 50), else 0.
        if (monster.state != 4 && playerEntity.state != 4
          && Entity.distance(monster.posX, monster.posY, player.posX, player.posY) < Config.tile / 2) {
          monster.alertPlayer();
          monster.notifyPlayerStep(monster.posX < player.posX ? 2 : 0);
        }
      }
    }
    if (Input.keys[5]) {
      Input.releaseKey(5);
      attack();
    }
    // Both removal loops go back to front, so a removal never shifts an element that has not been
    // visited yet.
    for (int i = effects.size() - 1; i >= 0; i--) {
      Effect effect = (Effect) effects.get(i);
      if (++effect.age > 20) {
        effects.remove(effect);
      }
    }
    for (int i = entities.size() - 1; i >= 0; i--) {
      if (((Entity) entities.get(i)).removed) {
        entities.removeElementAt(i);
      }
    }
    follow();
  }

  /** A creature's tick: steering, movement, AI, boarding state and timeout, then its next order. */
  private static void updateCreature(Creature creature) {
    // States 2, 4 and 5 skip steering. Arrival means within speed on both axes: with speed 2, 2
    // units off stops the creature and 3 keeps it approaching. Arrival turns state 1 into 0.
    if (creature.state != 2 && creature.state != 4 && creature.state != 5) {
      if (Random2.abs(creature.targetX - creature.posX) <= creature.speed
        && Random2.abs(creature.targetY - creature.posY) <= creature.speed) {
        creature.velX = 0;
        creature.velY = 0;
        if (creature.state == 1) {
          creature.state = 0;
        }
      } else {
        creature.approachTarget();
      }
    }
    creature.moveOnGrid(false);
    creature.updateAi();
    creature.updateState();
    creature.checkTimeout();
    // At most one queued order starts per tick, oldest first.
    if (creature.state != 2 && creature.state != 5 && creature.orders.size() > 0) {
      creature.currentOrder = (Order) creature.orders.elementAt(0);
      creature.orders.removeElementAt(0);
      creature.assignTask(creature.currentOrder.action, creature.currentOrder.affected);
    }
    // Moving last means all velocity set this tick counts. The linked object shifts by the same
    // amount, so it stays with the creature.
    creature.posX += creature.velX;
    creature.posY += creature.velY;
    if (creature.linked != null) {
      creature.linked.x += creature.velX;
      creature.linked.y += creature.velY;
    }
    creature.updateAnimation(creature.animationSpeed);
  }

  /** The player walks by the direction keys, or towards the touched point. */
  private static void control() {
    Monster p = player;
    if (Input.touched) {
      Input.touched = false;
      p.targetX = Input.touchX + Input.viewX;
      p.targetY = Input.touchY + Input.viewY;
    }
    boolean[] held = new boolean[4];
    // Keys 0 to 3 are left, up, right and down, as the dx and dy sums show; each key is cleared
    // once read.
    for (int i = 0; i < 4; i++) {
      held[i] = Input.keys[i] || Input.isKeyPressed(i);
      Input.clearKey(i);
    }
    int dx = (held[2] ? 1 : 0) - (held[0] ? 1 : 0);
    int dy = (held[3] ? 1 : 0) - (held[1] ? 1 : 0);
    // Otherwise each axis steps towards the target only while it is at least speed away: speed 3
    // with the target 10 right and 2 down gives dx 1, dy 0.
    if (dx != 0 || dy != 0) {
      p.targetX = p.posX + dx * p.speed;
      p.targetY = p.posY + dy * p.speed;
    } else {
      dx = Random2.abs(p.targetX - p.posX) >= p.speed ? (p.targetX > p.posX ? 1 : -1) : 0;
      dy = Random2.abs(p.targetY - p.posY) >= p.speed ? (p.targetY > p.posY ? 1 : -1) : 0;
    }
    // A blocked diagonal slides: x alone is tried first, then y alone, so a wall below still
    // allows the rightward step.
    if (!Config.isOpen(Input.map.tileAt(p.posX + dx * p.speed, p.posY + dy * p.speed))) {
      if (Config.isOpen(Input.map.tileAt(p.posX + dx * p.speed, p.posY))) {
        dy = 0;
      } else if (Config.isOpen(Input.map.tileAt(p.posX, p.posY + dy * p.speed))) {
        dx = 0;
      }
    }
    // When the player is still blocked or is down, the target resets to the current position so it
    // is not chased again.
    if (p.state == 4 || !Config.isOpen(Input.map.tileAt(p.posX + dx * p.speed, p.posY + dy * p.speed))) {
      dx = 0;
      dy = 0;
      p.targetX = p.posX;
      p.targetY = p.posY;
    }
    p.velX = dx * p.speed;
    p.velY = dy * p.speed;
    // Facing changes only on horizontal moves, 0 for left and 2 for right.
    if (dx != 0) {
      p.direction = dx < 0 ? 0 : 2;
      p.facing = p.direction;
    }
    if (p.state != 4) {
      p.state = dx != 0 || dy != 0 ? 1 : 0;
    }
  }

  /** The player's hit: the nearest live monster within reach dies. */
  private static void attack() {
    if (playerEntity.state == 4) {
      return;
    }
    Monster nearest = null;
    // Reach is 1.5 tiles, which is 24 for tile 16. best shrinks to each hit, so among equally near
    // monsters the last one listed wins.
    int best = Config.tile * 3 / 2;
    for (int i = 0; i < entities.size(); i++) {
      Entity entity = (Entity) entities.get(i);
      int d = Entity.distance(entity.posX, entity.posY, player.posX, player.posY);
      if (entity instanceof Monster && entity != player && entity.state != 4 && d <= best) {
        nearest = (Monster) entity;
        best = d;
      }
    }
    if (nearest != null) {
      nearest.onCollide(player);
    }
  }

  /** The view follows the player, kept inside the map. */
  private static void follow() {
    int width = Input.map.width * Config.tile;
    int height = Input.map.height * Config.tile;
    // The view is clamped to the map. With a 240 screen and a 640 map, player x 600 gives min(480,
    // 400) = 400; a map narrower than the screen pins the view at 0.
    Input.viewX = Math.max(0, Math.min(player.posX - Screen.width / 2, width - Screen.width));
    Input.viewY = Math.max(0, Math.min(player.posY - Screen.height / 2, height - Screen.height));
  }

  /**
   * Runs an event: its text goes to the message line, naming its source, and a target that is
   * the player loses 10 health.
   */
  public static void performAction(Message action, Entity source, ObjectList affected) {
    hudView.show((source instanceof Creature ? "Creature " : "Monster ") + source.spawnId + ": " + action.text);
    // Each entry that matches the player's id and layer costs 10 health unless the player is down,
    // floored at 0. A null affected list means no targets.
    for (int i = 0; affected != null && i < affected.size(); i++) {
      Projectile target = (Projectile) affected.elementAt(i);
      if (target.id == player.spawnId && target.layer == player.layer && playerEntity.state != 4) {
        player.health = Math.max(0, player.health - 10);
      }
    }
  }

  /** An effect of the given type at the point, shown for a second. */
  public static void spawnEffect(short type, int variant, int x, int y, byte direction, Entity owner) {
    Effect effect = new Effect(x, y);
    effect.type = type;
    effect.direction = direction;
    effects.addElement(effect);
  }

  /** An effect that the owner carries with it; it replaces the one before. */
  public static void spawnLinkedEffect(short type, int variant, int x, int y, short ownerId, byte layer,
    byte direction, Monster owner, int delay) {
    // Clearing first leaves the owner with exactly one Attachment, of this type.
    owner.effectList.removeAllElements();
    owner.effectList.addElement(new Attachment(type));
  }
}
