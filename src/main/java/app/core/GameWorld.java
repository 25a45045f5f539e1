/*
 * Builds the world from a level file's records and advances it one 50 ms tick at a time. load
 * clears the shared static state in World, Input, Monster and here, then creates the player,
 * monsters, carriers, creatures, items and the tile map, and places the view. step reads the
 * input, runs every other actor's AI and movement, moves the player with its wall check, handles
 * the fire press, ages the effects, drops removed actors and moves the view. applyAttack and
 * spawnEffect feed the message line and the effect list that Input.paint draws.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.core.com.silvershield.onepiece.ActionQueue;
import app.core.com.silvershield.onepiece.ObjectList;
import lib.LevelRecord;

/** The world built from the level, the effects, the message line and one tick of the game. */
public final class GameWorld {
    public static ObjectList effects = new ObjectList();
    /** The player, moved by the keys; playerAvatar is the same entity, whose state tells if it is down. */
    public static Entity player;
    public static Entity playerAvatar;
    public static String message;
    public static long messageUntil;

    /** Builds the world from the records of a level file (see README). */
    public static void load(InputStream in) throws IOException {
        // Records are handled in file order, so a tile record only changes the centres of the
        // records after it, and a monster with event text needs the player record before it, since
        // its task targets the player's id and side.
        Vector records = LevelRecord.read(in);
        World.actors = new ObjectList();
        World.carriers = new ObjectList();
        World.holdList = null;
        effects = new ObjectList();
        message = null;
        Monster.TEMPLATES.clear();
        Input.tick = 0;
        Input.now = 0L;
        Vector rows = new Vector();
        Vector points = new Vector();
        int items = 0;
        for (int i = 0; i < records.size(); i++) {
            LevelRecord r = (LevelRecord) records.elementAt(i);
            if (r.type.equals("tile")) {
                GameConfig.tileSize = r.num(1);
            } else if (r.type.equals("mode")) {
                GameConfig.gameMode = r.num(1);
            } else if (r.type.equals("effects")) {
                GameConfig.effectLevel = r.num(1);
            } else if (r.type.equals("map")) {
                rows.addElement(r.text(1));
            } else if (r.type.equals("player")) {
                player = new Entity();
                player.x = player.targetX = centre(r.num(1));
                player.y = player.targetY = centre(r.num(2));
                player.localOnly = true;
                player.speed = 3;
                player.hp = player.maxHp = r.num(3);
                playerAvatar = player;
                World.actors.add(player);
            } else if (r.type.equals("template")) {
                Monster.TEMPLATES.add(new MonsterTemplate(r));
            } else if (r.type.equals("monster")) {
                Monster monster = Monster.create((short) r.num(1), centre(r.num(3)), centre(r.num(4)), (short) r.num(2));
                if (monster != null) {
                    World.actors.add(monster);
                    if (r.text(5).length() > 0) {
                        monster.statusMark = 1;
                        ObjectList targets = new ObjectList();
                        targets.add(new Bid(player.id, player.side));
                        monster.assignTask(new Target(monster.id, r.text(5)), targets);
                    }
                }
            } else if (r.type.equals("carrier")) {
                // The record gives id, column, row, facing, then reach; the constructor takes
                // reach before facing, hence field 5 before field 4.
                World.carriers.add(new Carrier((short) r.num(1), centre(r.num(2)), centre(r.num(3)), r.num(5), (byte) r.num(4)));
            } else if (r.type.equals("creature")) {
                Creature creature = new Creature();
                creature.id = (short) r.num(1);
                creature.x = creature.homeX = creature.targetX = centre(r.num(2));
                creature.y = creature.homeY = creature.targetY = centre(r.num(3));
                creature.side = (byte) r.num(4);
                creature.speed = 2;
                creature.offset = i;
                creature.idleLines = split(r.text(8));
                points.addElement(new int[] { creature.x, creature.y });
                World.actors.add(creature);
                if (r.num(5) != 0) {
                    creature.setState((byte) r.num(5), centre(r.num(6)), centre(r.num(7)));
                }
            } else if (r.type.equals("item")) {
                // Items are pushed on the front, so holdList ends in reverse file order; their
                // count goes to the map.
                World.holdList = new ListEntry(r.text(5), World.holdList);
                items++;
            }
        }
        Actor.wanderPoints = new int[points.size()][];
        points.copyInto(Actor.wanderPoints);
        // At least one map row is needed, and the width is the first row's length. Each character
        // less '0' is its tile: rows "0110" and "0000" give eight tiles of width 4, and index 5
        // reads row 1, column 1.
        byte[] tiles = new byte[rows.size() * ((String) rows.elementAt(0)).length()];
        int width = tiles.length / rows.size();
        for (int i = 0; i < tiles.length; i++) {
            tiles[i] = (byte) (((String) rows.elementAt(i / width)).charAt(i % width) - '0');
        }
        Input.map = new TileMap(width, rows.size(), tiles);
        Input.map.items = items;
        follow();
    }

    /** The pixel centre of a tile column or row. */
    private static int centre(int tile) {
        // With tiles of 24, tile 2 centres at 2 * 24 + 12 = 60.
        return tile * GameConfig.tileSize + GameConfig.tileSize / 2;
    }

    /** The idle lines of a creature, separated by |; null where it has none. */
    private static String[] split(String text) {
        if (text.length() == 0) {
            return null;
        }
        Vector parts = new Vector();
        // Looping while start <= length keeps a trailing empty line: "a|" gives "a", then an empty
        // string at start 2, and the loop ends at start 3.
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

    /** One tick of the game. */
    public static void step() {
        Input.tick++;
        // Each tick is 50 ms of game time, so the 20-tick effect life is one second and a 3000 ms
        // message lasts 60 ticks.
        Input.now += 50L;
        // Input is read first, so the player's velocity is set before anything moves; the player
        // is skipped in the actor loop and moved after everyone else.
        control();
        for (int i = 0; i < World.actors.size(); i++) {
            Actor a = (Actor) World.actors.get(i);
            if (a == player) {
                continue;
            }
            // A creature's steering, movement, AI, state and timeout checks and its next order all
            // run before the base update applies its velocity.
            if (a instanceof Creature) {
                Creature creature = (Creature) a;
                creature.steer();
                creature.updateMovement(false);
                creature.updateAi();
                creature.updateState();
                creature.checkTimeout();
                startNextOrder(creature);
            }
            a.update();
            // Contact needs a live monster, a player that is not down and less than half a tile
            // between them: under 12 pixels with tiles of 24.
            if (a instanceof Monster && a.state != 4 && playerAvatar.state != 4
                    && Actor.distance(a.x, a.y, player.x, player.y) < GameConfig.tileSize / 2) {
                ((Monster) a).interactWithPlayer();
            }
        }
        player.update();
        player.updatePhysics();
        if (Input.firePressed) {
            Input.firePressed = false;
            attack();
        }
        // Both removal loops run backwards so that taking an element out does not skip the next
        // one; an effect is kept through age 20 and dropped at 21.
        for (int i = effects.size() - 1; i >= 0; i--) {
            Projectile effect = (Projectile) effects.get(i);
            if (++effect.age > 20) {
                effects.remove(effect);
            }
        }
        for (int i = World.actors.size() - 1; i >= 0; i--) {
            if (((Actor) World.actors.get(i)).removed) {
                World.actors.removeAt(i);
            }
        }
        // Every 300 ticks, 15 seconds of game time, stale cache entries are purged.
        if (Input.tick % 300 == 0) {
            ResourceLoader.purgeStale(ResourceLoader.cache, Input.tick);
        }
        follow();
    }

    /** A creature takes its next queued order and begins it, unless it is acting or jumping. */
    private static void startNextOrder(Creature creature) {
        // The head of the queue becomes the current task and leaves the queue; its target and
        // params must be an Event and an ActionQueue, or the casts throw.
        if (creature.state != 2 && creature.state != 5 && creature.pendingTasks.size() > 0) {
            creature.currentTask = (Task) creature.pendingTasks.get(0);
            creature.pendingTasks.removeAt(0);
            creature.beginAction((Event) creature.currentTask.target, (ActionQueue) creature.currentTask.params);
        }
    }

    /** The player walks by the held keys, or towards the touched point. */
    private static void control() {
        Entity p = player;
        int kx = ((Input.keys & Input.KEY_RIGHT) != 0 ? 1 : 0) - ((Input.keys & Input.KEY_LEFT) != 0 ? 1 : 0);
        int ky = ((Input.keys & Input.KEY_DOWN) != 0 ? 1 : 0) - ((Input.keys & Input.KEY_UP) != 0 ? 1 : 0);
        // A touch more than one step away overrides the keys: each axis becomes the sign of its
        // gap if that gap exceeds the speed, else 0. From (100,100) at speed 3, a touch at
        // (160,102) gives kx 1 and ky 0, a walk right at 3 pixels a tick.
        if (Input.touchX >= 0 && Actor.distance(p.x, p.y, Input.touchX, Input.touchY) > p.speed) {
            kx = Input.touchX - p.x;
            ky = Input.touchY - p.y;
            kx = MathUtil.abs(kx) > p.speed ? kx / MathUtil.abs(kx) : 0;
            ky = MathUtil.abs(ky) > p.speed ? ky / MathUtil.abs(ky) : 0;
        }
        if (p.state == 4) {
            kx = ky = 0;
        }
        p.dx = kx * p.speed;
        p.dy = ky * p.speed;
        if (kx != 0 || ky != 0) {
            p.direction = kx < 0 ? 0 : kx > 0 ? 2 : ky < 0 ? 1 : 3;
        }
        p.state = p.state == 4 ? 4 : kx != 0 || ky != 0 ? 1 : 0;
    }

    /** The player's hit: the nearest live monster within reach takes it (onAttacked). */
    private static void attack() {
        if (playerAvatar.state == 4) {
            return;
        }
        Monster nearest = null;
        // Reach starts at a tile and a half, 36 pixels with tiles of 24, and shrinks to each
        // closer find; with <=, a later monster at the same distance wins.
        int best = GameConfig.tileSize * 3 / 2;
        for (int i = 0; i < World.actors.size(); i++) {
            Actor a = (Actor) World.actors.get(i);
            int d = Actor.distance(a.x, a.y, player.x, player.y);
            if (a instanceof Monster && a.state != 4 && d <= best) {
                nearest = (Monster) a;
                best = d;
            }
        }
        if (nearest != null) {
            nearest.onAttacked(player);
        }
    }

    /** The view follows the player, kept inside the map. */
    private static void follow() {
        int w = Input.map.width * GameConfig.tileSize;
        int h = Input.map.height * GameConfig.tileSize;
        // Each axis centres the view on the player, then clamps it between 0 and the map size less
        // the view. A 480-pixel map, a 240 view and the player at 460 give min(340, 240) = 240; a
        // map narrower than the view gives 0.
        Input.viewX = Math.max(0, Math.min(player.x - Input.viewW / 2, w - Input.viewW));
        Input.viewY = Math.max(0, Math.min(player.y - Input.viewH / 2, h - Input.viewH));
    }

    /**
     * Runs an event: its text goes to the message line for three seconds, naming its source, and a
     * monster's event that names the player hurts it by 10.
     */
    public static void applyAttack(Target target, Actor source, ObjectList params) {
        message = (source instanceof Monster ? "Monster " : "Creature ") + source.id + ": " + target.text;
        // The line lasts three seconds of game time, so it pauses with the game; each bid naming
        // the player costs another 10, so two such bids cost 20.
        messageUntil = Input.now + 3000L;
        for (int i = 0; params != null && i < params.size(); i++) {
            Bid bid = (Bid) params.get(i);
            if (source instanceof Monster && bid.id == player.id && bid.side == player.side) {
                ((Monster) source).takeDamage(10);
            }
        }
    }

    /** An effect of the given type at the point, shown for a second. */
    public static void spawnEffect(short type, int variant, int x, int y, byte direction, Monster owner) {
        Projectile effect = new Projectile(x, y);
        effect.type = type;
        effect.direction = direction;
        effects.add(effect);
    }

    /** An effect that the owner carries with it. */
    public static void spawnLinkedEffect(short type, int variant, int x, int y, short ownerId, byte side,
            byte direction, Monster owner, int delay) {
        // The owner's links are cleared first, so after this call it carries only the new one.
        owner.effectLinks.clear();
        owner.effectLinks.add(new EffectLink(type));
    }
}
