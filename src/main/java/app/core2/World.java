package app.core2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.core2.com.silvershield.onepiece.ObjectList;
import lib.LevelRecord;

/** The world: its actors, ships and effects, built from the level, and one tick of it. */
public class World {
	public static ObjectList actors;
	public static ObjectList ships;
	public static ObjectList effects;
	/** The message line. */
	public static ListEntry overlay;
	/** The player, moved by the keys. */
	public static Player player;
	/** The actor whose state tells whether the player is down. */
	public static Actor owner;
	public static Object cached1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static Object cached6;
	public static Object cached7;
	public static Object cached8;
	public static Object cached9;
	public static Object cached10;
	public static Object cached11;
	public static Object cached12;
	public static int value13;
	public static boolean flag14;
	public static boolean flag15;
	public static int value16;
	public static int value17;
	public static int value18;
	public static int value19;
	public static int value20;
	public static Object cached21;
	public static Object cached22;
	public static int value23;
	public static Object cached24;
	public static boolean flag25;
	public static boolean flag26;
	public static Object cached27;
	public static int value28;
	public static int value29;
	public static int value30;
	public static Object cached31;
	public static boolean flag32;
	public static boolean flag33;
	public static boolean flag34;
	public static boolean flag35;
	public static boolean flag36;
	public static boolean flag37;
	public static boolean flag38;
	public static boolean flag39;
	public static boolean flag40;
	public static boolean flag41;
	public static boolean flag42;
	public static int value43;
	public static int value44;
	public static int value45;
	public static int value46;
	public static Object cached47;
	static {
		Static.regClass(17);
		cinitclone();
	}
	public static void cinitclone() {
		actors = new ObjectList();
		ships = new ObjectList();
		effects = new ObjectList();
		overlay = new ListEntry();
		player = null;
		owner = null;
	}

	/** Builds the world from the records of a level file (see README). */
	public static void load(InputStream in) throws IOException {
		Vector records = LevelRecord.read(in);
		cinitclone();
		Monster.templates.clear();
		Input.frameCount = 0;
		Input.now = 0L;
		Vector rows = new Vector();
		Vector points = new Vector();
		for (int i = 0; i < records.size(); i++) {
			LevelRecord r = (LevelRecord) records.elementAt(i);
			if (r.type.equals("tile")) {
				Stage.tileSize = r.num(1);
			} else if (r.type.equals("mode")) {
				Stage.sceneType = r.num(1);
			} else if (r.type.equals("effects")) {
				Settings.mode = r.num(1);
			} else if (r.type.equals("map")) {
				rows.addElement(r.text(1));
			} else if (r.type.equals("player")) {
				player = new Player();
				player.x = centre(r.num(1));
				player.y = centre(r.num(2));
				player.hp = player.maxHp = r.num(3);
				player.speed = 3;
				player.width = 16;
				player.height = 20;
				owner = player;
				actors.add(player);
			} else if (r.type.equals("template")) {
				Monster.templates.add(new MonsterInfo(r));
			} else if (r.type.equals("monster")) {
				Monster m = Monster.create((short) r.num(1), centre(r.num(3)), centre(r.num(4)), (short) r.num(2));
				if (m != null) {
					actors.add(m);
					if (r.text(5).length() > 0) {
						m.markType = 1;
						m.queueOrder(new Event(m.actorId, r.text(5)), targets(player));
					}
				}
			} else if (r.type.equals("carrier")) {
				ships.add(new Ship((short) r.num(1), centre(r.num(2)), centre(r.num(3)), r.num(5), (byte) r.num(4)));
			} else if (r.type.equals("creature")) {
				Creature c = new Creature();
				c.actorId = (short) r.num(1);
				c.x = c.homeX = c.targetX = centre(r.num(2));
				c.y = c.homeY = c.targetY = centre(r.num(3));
				c.faction = (byte) r.num(4);
				c.speed = 2;
				c.tickOffset = i;
				c.idleLines = split(r.text(8));
				points.addElement(new int[] { c.x, c.y });
				actors.add(c);
				if (r.num(5) != 0) {
					c.setState((byte) r.num(5), centre(r.num(6)), centre(r.num(7)));
				}
			}
		}
		Actor.waypoints = new int[points.size()][];
		points.copyInto(Actor.waypoints);
		byte[] tiles = new byte[rows.size() * ((String) rows.elementAt(0)).length()];
		int columns = tiles.length / rows.size();
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = (byte) (((String) rows.elementAt(i / columns)).charAt(i % columns) - '0');
		}
		Input.tileMap = new TileMap(columns, rows.size(), tiles);
		follow();
	}

	/** The pixel centre of a tile column or row. */
	private static int centre(int tile) {
		return tile * Stage.tileSize + Stage.tileSize / 2;
	}

	/** The idle lines of a creature, separated by |; null where it has none. */
	private static String[] split(String text) {
		if (text.length() == 0) {
			return null;
		}
		Vector parts = new Vector();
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
	private static ObjectList targets(Actor a) {
		ObjectList list = new ObjectList();
		list.add(new UnitEntry(a.actorId, a.faction));
		return list;
	}

	/** One tick of the game. */
	public static void step() {
		Input.frameCount++;
		Input.now += 50L;
		control();
		for (int i = 0; i < actors.size(); i++) {
			Actor a = (Actor) actors.get(i);
			if (a instanceof Creature) {
				Creature c = (Creature) a;
				steer(c);
				c.updateMovement(false);
				c.updateAi();
				c.updateState();
				c.checkTimeout();
				c.update();
				startNextOrder(c);
			} else if (a instanceof Monster) {
				Monster m = (Monster) a;
				m.update();
				int d = Actor.distance(m.x, m.y, player.x, player.y);
				if (m.state != 4 && d < Stage.tileSize / 2
					&& Actor.distance(m.x, m.y, player.x + player.velX, player.y + player.velY) < d) {
					m.notifyPlayerUpdate();
				}
			}
		}
		player.update();
		if (Input.firePressed) {
			Input.firePressed = false;
			attack();
		}
		for (int i = effects.size() - 1; i >= 0; i--) {
			Effect effect = (Effect) effects.get(i);
			effect.update();
			if (effect.age > 20) {
				effects.remove(effect);
			}
		}
		for (int i = actors.size() - 1; i >= 0; i--) {
			if (((Actor) actors.get(i)).removed) {
				actors.removeAt(i);
			}
		}
		if (Input.frameCount % 300 == 0) {
			ResourceCache.evictStale(ResourceCache.cache, Input.frameCount);
		}
		follow();
	}

	/** A creature walks to its target point, unless it is acting, dead or jumping. */
	private static void steer(Creature c) {
		if (c.state == 2 || c.state == 4 || c.state == 5) {
			return;
		}
		if (Actor.distance(c.x, c.y, c.targetX, c.targetY) <= c.speed) {
			c.velX = 0;
			c.velY = 0;
			if (c.state == 1) {
				c.state = 0;
			}
		} else {
			c.moveToTarget();
		}
	}

	/** A creature takes its next queued order and begins it, unless it is acting or jumping. */
	private static void startNextOrder(Creature c) {
		if (c.state != 2 && c.state != 5 && c.orders.size() > 0) {
			c.order = (Order) c.orders.get(0);
			c.orders.removeAt(0);
			c.beginAction(c.order.event, c.order.params);
		}
	}

	/** The player walks by the held keys, or towards the touched point; tile 1 stops it. */
	private static void control() {
		Player p = player;
		int dx = ((Input.keys & Input.KEY_RIGHT) != 0 ? 1 : 0) - ((Input.keys & Input.KEY_LEFT) != 0 ? 1 : 0);
		int dy = ((Input.keys & Input.KEY_DOWN) != 0 ? 1 : 0) - ((Input.keys & Input.KEY_UP) != 0 ? 1 : 0);
		if (Input.touchX >= 0 && Actor.distance(p.x, p.y, Input.touchX, Input.touchY) > p.speed) {
			dx = Random2.abs(Input.touchX - p.x) > p.speed ? (Input.touchX > p.x ? 1 : -1) : 0;
			dy = Random2.abs(Input.touchY - p.y) > p.speed ? (Input.touchY > p.y ? 1 : -1) : 0;
		}
		if (p.state == 4 || Stage.isBlocked(Input.tileMap.tileAt(p.x + dx * p.speed, p.y + dy * p.speed))) {
			dx = dy = 0;
		}
		p.velX = dx * p.speed;
		p.velY = dy * p.speed;
		p.updateAnimation();
		p.state = p.state == 4 ? 4 : dx != 0 || dy != 0 ? 1 : 0;
	}

	/** The player's hit: the nearest live monster within reach loses 10 hp, and dies at none. */
	private static void attack() {
		if (player.state == 4) {
			return;
		}
		Monster nearest = null;
		int best = Stage.tileSize * 3 / 2;
		for (int i = 0; i < actors.size(); i++) {
			Actor a = (Actor) actors.get(i);
			int d = Actor.distance(a.x, a.y, player.x, player.y);
			if (a instanceof Monster && a.state != 4 && d <= best) {
				nearest = (Monster) a;
				best = d;
			}
		}
		if (nearest != null) {
			nearest.hp -= 10;
			if (nearest.hp <= 0) {
				nearest.kill(player);
			}
		}
	}

	/** The view follows the player, kept inside the map. */
	private static void follow() {
		int w = Input.tileMap.columns * Stage.tileSize;
		int h = Input.tileMap.rows * Stage.tileSize;
		Input.viewX = Math.max(0, Math.min(player.x - Input.viewW / 2, w - Input.viewW));
		Input.viewY = Math.max(0, Math.min(player.y - Input.viewH / 2, h - Input.viewH));
	}

	/**
	 * Runs an event: its text goes to the message line, naming its source, and a monster's event
	 * that names the player hurts it.
	 */
	public static void dispatch(Event event, Actor source, ObjectList params) {
		overlay.show((source instanceof Monster ? "Monster " : "Creature ") + source.actorId + ": " + event.text);
		for (int i = 0; params != null && i < params.size(); i++) {
			UnitEntry entry = (UnitEntry) params.get(i);
			if (source instanceof Monster && entry.id == player.actorId && entry.faction == player.faction) {
				((Monster) source).notifyPlayerDamage(10);
			}
		}
	}

	/** An effect of the given type at the point, shown for a second. */
	public static void spawnEffect(short type, int variant, int x, int y, byte direction, Actor owner) {
		effects.add(new Effect(type, x, y));
	}

	/** An effect that the owner carries with it. */
	public static void spawnEffect(short type, int variant, int x, int y, short ownerId, byte faction, byte direction,
		Monster owner, int delay) {
		owner.effects.clear();
		owner.effects.add(new Effect(type, x, y));
	}
}
