/*
 * Builds the world from level records and advances it one tick at a time, all as static state that
 * Game paints and actors call into. load must run before step or any paint with a map, since step
 * and follow use player and Game.map. Each step reads input, updates the other entities, then the
 * player, then handles the attack, ages effects, drops removed entities and moves the view.
 * applyEvent, spawnEffect and spawnActorEffect are how actors show text, hurt the player and add
 * effects.
 */
package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import lib.LevelRecord;

/** The world: its actors, carriers and effects, built from the level, and one tick of it. */
public final class Level {
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14;
    static boolean flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11,
            flag12, flag13, flag14, flag15;

    public static ObjectList entities, hooks, effects;
    public static Overlay overlay;
    public static Exit exit;
    /** The player, moved by the keys; mainActor is the actor whose state tells whether the player is down. */
    public static Player player;
    public static Entity mainActor;

    /** Builds the world from the records of a level file (see README). */
    public static void load(InputStream in) throws IOException {
        Vector records = LevelRecord.read(in);
        // The lists here and the Monster and Game state are reset before any record is read, so
        // nothing from an earlier level survives.
        cinitclone();
        Monster.cinitclone();
        Game.cinitclone();
        Vector rows = new Vector();
        Vector points = new Vector();
        // Records apply in file order: a tile record must come before the positions that centre
        // converts, and a monster with event text needs the player record first, because targets
        // reads player.
        for (int i = 0; i < records.size(); i++) {
            LevelRecord r = (LevelRecord) records.elementAt(i);
            if (r.type.equals("tile")) {
                Settings.tileSize = r.num(1);
            } else if (r.type.equals("mode")) {
                Settings.mode = r.num(1);
            } else if (r.type.equals("effects")) {
                Settings.detailLevel = r.num(1);
            } else if (r.type.equals("map")) {
                rows.addElement(r.text(1));
            } else if (r.type.equals("player")) {
                player = new Player();
                player.posX = player.targetX = centre(r.num(1));
                player.posY = player.targetY = centre(r.num(2));
                player.speed = 3;
                player.hp = player.maxHp = r.num(3);
                mainActor = player;
                entities.add(player);
            } else if (r.type.equals("template")) {
                Monster.templates.add(new MonsterInfo(r));
            } else if (r.type.equals("monster")) {
                Monster m = Monster.create((short) r.num(1), centre(r.num(3)), centre(r.num(4)), (short) r.num(2));
                if (m != null) {
                    entities.add(m);
                    // Non-empty event text queues that event against the player and sets
                    // statusEffect to 1.
                    if (r.text(5).length() > 0) {
                        m.statusEffect = 1;
                        m.addPendingAction(new Event(m.id, r.text(5)), targets(player));
                    }
                }
            } else if (r.type.equals("carrier")) {
                hooks.add(new Hook((short) r.num(1), centre(r.num(2)), centre(r.num(3)), r.num(5), (byte) r.num(4)));
            } else if (r.type.equals("creature")) {
                Actor a = new Actor();
                a.id = (short) r.num(1);
                a.posX = a.homeX = a.targetX = centre(r.num(2));
                a.posY = a.homeY = a.targetY = centre(r.num(3));
                a.team = (byte) r.num(4);
                a.health = a.maxHealth = 100;
                a.speed = 2;
                // The record index, so each creature gets a different offset.
                a.tickOffset = i;
                a.actionIds = split(r.text(8));
                // Every creature's spawn point becomes a wander point.
                points.addElement(new int[] { a.posX, a.posY });
                entities.add(a);
                if (r.num(5) != 0) {
                    // A non-zero state in field 5 starts the creature in it, aimed at the tile in
                    // fields 6 and 7.
                    a.enterState((byte) r.num(5), centre(r.num(6)), centre(r.num(7)));
                }
            }
        }
        Entity.wanderPoints = new int[points.size()][];
        points.copyInto(Entity.wanderPoints);
        // Width comes from the first map row, so at least one row is needed; a shorter later row
        // makes charAt throw, and extra characters on a longer one are ignored.
        byte[] tiles = new byte[rows.size() * ((String) rows.elementAt(0)).length()];
        int width = tiles.length / rows.size();
        for (int i = 0; i < tiles.length; i++) {
            // Each character is a digit tile: the row "0120" gives tiles 0, 1, 2, 0.
            tiles[i] = (byte) (((String) rows.elementAt(i / width)).charAt(i % width) - '0');
        }
        Game.map = new WorldMap(width, rows.size(), tiles);
        // Places the view on the new player at once.
        follow();
    }

    /** The pixel centre of a tile column or row. */
    private static int centre(int tile) {
        // With tiles of 16, tile 3 gives 3 * 16 + 8 = 56.
        return tile * Settings.tileSize + Settings.tileSize / 2;
    }

    /** The idle lines of a creature, separated by |; null where it has none. */
    private static String[] split(String text) {
        // No text gives null rather than an empty array.
        if (text.length() == 0) {
            return null;
        }
        Vector parts = new Vector();
        // start may equal the length, so a trailing | adds an empty line: "a|" gives "a" and "",
        // while "a|b" gives "a" and "b".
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

    /** A target list naming one actor. */
    private static ObjectList targets(Entity e) {
        ObjectList list = new ObjectList();
        // applyEvent matches the shot's id and team against the player.
        list.add(new Shot(e.id, e.team));
        return list;
    }

    /** One tick of the game. */
    public static void step() {
        Game.frame++;
        // Each tick is 50 ms of game time, so 20 ticks make a second.
        Game.time += 50L;
        // Input sets the player's velocity first; the player moves only after all other entities.
        control();
        for (int i = 0; i < entities.size(); i++) {
            Entity e = (Entity) entities.get(i);
            if (e == player) {
                // The player is handled once, after this loop.
                continue;
            }
            if (e instanceof Actor) {
                Actor a = (Actor) e;
                // Steer, move, think, change state and time out, then pick the next task, in that
                // order.
                a.steer();
                a.updateMovement(false);
                a.updateAi();
                a.updateState();
                a.checkTimeout();
                startNextTask(a);
            }
            e.update();
            // Contact hurts only when both are alive and closer than half a tile; the player's
            // position here is still last tick's.
            if (e instanceof Monster && e.state != 4 && mainActor.state != 4
                    && Entity.distance(e.posX, e.posY, player.posX, player.posY) < Settings.tileSize / 2) {
                ((Monster) e).touchPlayer();
            }
        }
        player.updateMovement(false);
        player.update();
        if (Game.firePressed) {
            // Cleared before the attack, so one press is one hit.
            Game.firePressed = false;
            attack();
        }
        // Walked backwards so a removal skips no entry; an effect is dropped on the tick its age
        // reaches 21, after 20 drawn ticks.
        for (int i = effects.size() - 1; i >= 0; i--) {
            Effect effect = (Effect) effects.get(i);
            if (++effect.age > 20) {
                effects.remove(effect);
            }
        }
        // Removed entities leave only after every update, so none vanishes mid-loop; backwards for
        // the same reason.
        for (int i = entities.size() - 1; i >= 0; i--) {
            if (((Entity) entities.get(i)).removed) {
                entities.removeAt(i);
            }
        }
        // Every 300 ticks, 15 seconds of game time, the record cache is purged.
        if (Game.frame % 300 == 0) {
            RecordCache.purgeStale(RecordCache.cache, 600);
        }
        follow();
    }

    /** A creature takes its next queued task and starts its dialog, unless it is acting or jumping. */
    private static void startNextTask(Actor a) {
        if (a.state != 2 && a.state != 5 && a.scheduler.size() > 0) {
            // Tasks run first in, first out; the task leaves the queue before its dialog starts.
            a.currentTask = (Task) a.scheduler.get(0);
            a.scheduler.removeAt(0);
            a.startDialog((Action) a.currentTask.event, a.currentTask.targets);
            a.dialog.show();
        }
    }

    /** The player walks by the held keys, or towards the touched point. */
    private static void control() {
        Player p = player;
        // Right minus left, so opposite keys cancel to 0.
        int dx = ((Game.keys & Game.KEY_RIGHT) != 0 ? 1 : 0) - ((Game.keys & Game.KEY_LEFT) != 0 ? 1 : 0);
        int dy = ((Game.keys & Game.KEY_DOWN) != 0 ? 1 : 0) - ((Game.keys & Game.KEY_UP) != 0 ? 1 : 0);
        // A touch farther than one step overrides the keys. Each axis moves only if its gap
        // exceeds the speed: with speed 3 and a gap of (10, 2) the step is (1, 0).
        if (Game.touchX >= 0 && Entity.distance(p.posX, p.posY, Game.touchX, Game.touchY) > p.speed) {
            dx = Game.touchX - p.posX;
            dy = Game.touchY - p.posY;
            dx = MathUtil.abs(dx) > p.speed ? dx / MathUtil.abs(dx) : 0;
            dy = MathUtil.abs(dy) > p.speed ? dy / MathUtil.abs(dy) : 0;
        }
        // A dead player stands still, and the state line below keeps it dead.
        if (p.state == 4) {
            dx = dy = 0;
        }
        p.velX = dx * p.speed;
        p.velY = dy * p.speed;
        if (dx != 0 || dy != 0) {
            // A diagonal faces left or right.
            p.direction = dx < 0 ? 0 : dx > 0 ? 2 : dy < 0 ? 1 : 3;
        }
        p.state = p.state == 4 ? 4 : dx != 0 || dy != 0 ? 1 : 0;
    }

    /** The player's hit: the nearest live monster within reach loses 10 hp, and dies at none. */
    private static void attack() {
        if (mainActor.state == 4) {
            return;
        }
        Monster nearest = null;
        // Reach is one and a half tiles; since best shrinks to each find and the test is <=, the
        // last of equally near monsters wins.
        int best = Settings.tileSize * 3 / 2;
        for (int i = 0; i < entities.size(); i++) {
            Entity e = (Entity) entities.get(i);
            int d = Entity.distance(e.posX, e.posY, player.posX, player.posY);
            if (e instanceof Monster && e.state != 4 && d <= best) {
                nearest = (Monster) e;
                best = d;
            }
        }
        if (nearest != null) {
            nearest.hp -= 10;
            if (nearest.hp <= 0) {
                nearest.onKilled(player);
            }
        }
    }

    /** The view follows the player, kept inside the map. */
    private static void follow() {
        int w = Game.map.columns * Settings.tileSize;
        int h = Game.map.rows * Settings.tileSize;
        // Centres the view on the player inside the map: map 320 wide, view 240, player at 300
        // gives min(180, 80) = 80; a map narrower than the view gives 0.
        Game.viewX = Math.max(0, Math.min(player.posX - Game.viewW / 2, w - Game.viewW));
        Game.viewY = Math.max(0, Math.min(player.posY - Game.viewH / 2, h - Game.viewH));
    }

    /**
     * Runs an event: its text goes to the message line, naming its source, and a target that is the
     * player is hurt through the damage routine.
     */
    public static void applyEvent(Event event, Entity source, ObjectList targets) {
        overlay.show((source instanceof Monster ? "Monster " : "Creature ") + source.id + ": " + event.text);
        // targets may be null, which only shows the text.
        for (int i = 0; targets != null && i < targets.size(); i++) {
            Shot shot = (Shot) targets.get(i);
            if (shot.id == player.id && shot.team == player.team) {
                // A monster hurts the player through its own routine; other sources only while the
                // player is alive.
                if (source instanceof Monster) {
                    ((Monster) source).notifyPlayerDamage(10);
                } else if (mainActor.state != 4) {
                    player.takeDamage(10);
                }
            }
        }
    }

    /** An effect of the given type at the point, shown for a second. */
    public static void spawnEffect(short type, int variant, int x, int y, byte direction, Entity owner) {
        Effect effect = new Effect(x, y);
        effect.type = type;
        effect.facing = direction;
        effects.add(effect);
    }

    /** An effect that the owner carries with it. */
    public static void spawnActorEffect(short type, int variant, int x, int y, short ownerId, byte team,
            byte direction, Monster owner, int delay) {
        // Clearing first leaves the owner with only this one carried effect.
        owner.listeners.clear();
        owner.listeners.add(new Listener(type));
    }

    static { Static.regClass(17); cinitclone(); }
    static void cinitclone() {
        // Fresh, empty lists and overlay; load calls this before reading a level.
        entities = new ObjectList();
        hooks = new ObjectList();
        effects = new ObjectList();
        overlay = new Overlay();
        exit = null;
        player = null;
        mainActor = null;
    }
}
