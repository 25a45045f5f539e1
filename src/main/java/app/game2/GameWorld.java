package app.game2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import app.game2.com.silvershield.onepiece.ObjectList;
import app.game2.com.silvershield.onepiece.TaskList;
import lib.LevelRecord;

/** The world: its actors, carriers and effects, built from the level, and one tick of it. */
public final class GameWorld {
	public static ObjectList entities = new ObjectList();
	public static ObjectList anchors = new ObjectList();
	public static ObjectList effects = new ObjectList();
	public static Overlay overlay = new Overlay();
	/** The player's avatar, whose state tells whether the player is down. */
	public static Entity player;
	/** The player's own mob, moved by the keys. */
	public static Mob playerMob;

	/** Builds the world from the records of a level file (see README). */
	public static void load(InputStream in) throws IOException {
		Vector records = LevelRecord.read(in);
		entities = new ObjectList();
		anchors = new ObjectList();
		effects = new ObjectList();
		overlay = new Overlay();
		Mob.templates.clear();
		Game.tick = 0;
		Game.time = 0L;
		Vector rows = new Vector();
		Vector points = new Vector();
		for (int i = 0; i < records.size(); i++) {
			LevelRecord r = (LevelRecord) records.elementAt(i);
			if (r.type.equals("tile")) {
				Config.tileSize = r.num(1);
			} else if (r.type.equals("mode")) {
				Config.gameMode = r.num(1);
			} else if (r.type.equals("effects")) {
				Config.graphicsMode = r.num(1);
			} else if (r.type.equals("map")) {
				rows.addElement(r.text(1));
			} else if (r.type.equals("player")) {
				playerMob = new Mob((short) 0, centre(r.num(1)), centre(r.num(2)));
				playerMob.posX = playerMob.originX;
				playerMob.posY = playerMob.originY;
				playerMob.team = 0;
				playerMob.isLocal = true;
				playerMob.kind = 3;
				playerMob.speed = 3;
				playerMob.hp = playerMob.maxHp = r.num(3);
				player = playerMob;
				entities.add(playerMob);
			} else if (r.type.equals("template")) {
				Mob.templates.add(new MobTemplate(r));
			} else if (r.type.equals("monster")) {
				Mob mob = Mob.create((short) r.num(1), centre(r.num(3)), centre(r.num(4)), (short) r.num(2));
				if (mob != null) {
					entities.add(mob);
					if (r.text(5).length() > 0) {
						mob.markerType = 1;
						mob.queueAction(new GameEvent(mob.id, r.text(5)), targets(player));
					}
				}
			} else if (r.type.equals("carrier")) {
				anchors.add(new Anchor((short) r.num(1), centre(r.num(2)), centre(r.num(3)), r.num(5), (byte) r.num(4)));
			} else if (r.type.equals("creature")) {
				Enemy creature = new Enemy();
				creature.id = (short) r.num(1);
				creature.posX = creature.homeX = creature.targetX = centre(r.num(2));
				creature.posY = creature.homeY = creature.targetY = centre(r.num(3));
				creature.team = (byte) r.num(4);
				creature.speed = 2;
				creature.phaseOffset = i;
				creature.idleLines = split(r.text(8));
				points.addElement(new int[] { creature.posX, creature.posY });
				entities.add(creature);
				if (r.num(5) != 0) {
					creature.enterMode((byte) r.num(5), centre(r.num(6)), centre(r.num(7)));
				}
			}
		}
		Entity.wanderPoints = new int[points.size()][];
		points.copyInto(Entity.wanderPoints);
		byte[] tiles = new byte[rows.size() * ((String) rows.elementAt(0)).length()];
		int width = tiles.length / rows.size();
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = (byte) (((String) rows.elementAt(i / width)).charAt(i % width) - '0');
		}
		Game.level = new TileMap(width, rows.size(), tiles);
		follow();
	}

	/** The pixel centre of a tile column or row. */
	private static int centre(int tile) {
		return tile * Config.tileSize + Config.tileSize / 2;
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

	/** A target list naming one entity. */
	private static ObjectList targets(Entity e) {
		ObjectList list = new ObjectList();
		list.add(new Shot(e.id, e.team));
		return list;
	}

	/** One tick of the game. */
	public static void step() {
		Game.tick++;
		Game.time += 50L;
		control();
		for (int i = 0; i < entities.size(); i++) {
			Entity e = (Entity) entities.get(i);
			if (e == playerMob) {
				continue;
			}
			if (e instanceof Enemy) {
				Enemy creature = (Enemy) e;
				creature.steer();
				creature.updateMovement(false);
				creature.updateAI();
				creature.updateBehavior();
				creature.releaseTarget();
				startNextTask(creature);
			}
			e.update();
			if (e instanceof Mob && e.state != 4 && player.state != 4
				&& Entity.distance(e.posX, e.posY, playerMob.posX, playerMob.posY) < Config.tileSize / 2) {
				((Mob) e).hitByPlayer(-playerMob.speed);
			}
		}
		playerMob.update();
		playerMob.updateFromPlayer();
		if (Game.firePressed) {
			Game.firePressed = false;
			attack();
		}
		for (int i = effects.size() - 1; i >= 0; i--) {
			Projectile effect = (Projectile) effects.get(i);
			if (++effect.age > 20) {
				effects.remove(effect);
			}
		}
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (((Entity) entities.get(i)).removed) {
				entities.removeAt(i);
			}
		}
		if (Game.tick % 300 == 0) {
			ResourceCache.evictStale(ResourceCache.cache, Game.tick);
		}
		follow();
	}

	/** A creature takes its next queued task and begins it, unless it is acting or jumping. */
	private static void startNextTask(Enemy creature) {
		if (creature.state != 2 && creature.state != 5 && creature.taskQueue.size() > 0) {
			creature.currentTask = (ActionTask) creature.taskQueue.get(0);
			creature.taskQueue.removeAt(0);
			creature.beginAction((Event) creature.currentTask.event, (TaskList) creature.currentTask.params);
		}
	}

	/** The player walks by the held keys, or towards the touched point. */
	private static void control() {
		Mob p = playerMob;
		int dx = ((Game.keys & Game.KEY_RIGHT) != 0 ? 1 : 0) - ((Game.keys & Game.KEY_LEFT) != 0 ? 1 : 0);
		int dy = ((Game.keys & Game.KEY_DOWN) != 0 ? 1 : 0) - ((Game.keys & Game.KEY_UP) != 0 ? 1 : 0);
		if (Game.touchX >= 0 && Entity.distance(p.posX, p.posY, Game.touchX, Game.touchY) > p.speed) {
			dx = Game.touchX - p.posX;
			dy = Game.touchY - p.posY;
			dx = MathUtil.abs(dx) > p.speed ? dx / MathUtil.abs(dx) : 0;
			dy = MathUtil.abs(dy) > p.speed ? dy / MathUtil.abs(dy) : 0;
		}
		if (p.state == 4) {
			dx = dy = 0;
		}
		p.velX = dx * p.speed;
		p.velY = dy * p.speed;
		if (dx != 0 || dy != 0) {
			p.direction = dx < 0 ? 0 : dx > 0 ? 2 : dy < 0 ? 1 : 3;
		}
		p.state = p.state == 4 ? 4 : dx != 0 || dy != 0 ? 1 : 0;
	}

	/** The player's hit: the nearest live monster within reach loses 10 hp, and dies at none. */
	private static void attack() {
		if (player.state == 4) {
			return;
		}
		Mob nearest = null;
		int best = Config.tileSize * 3 / 2;
		for (int i = 0; i < entities.size(); i++) {
			Entity e = (Entity) entities.get(i);
			int d = Entity.distance(e.posX, e.posY, playerMob.posX, playerMob.posY);
			if (e instanceof Mob && e != playerMob && e.state != 4 && d <= best) {
				nearest = (Mob) e;
				best = d;
			}
		}
		if (nearest != null) {
			nearest.lastAttacker = playerMob;
			nearest.hp -= 10;
			if (nearest.hp <= 0) {
				nearest.onKilled(playerMob);
			}
		}
	}

	/** The view follows the player, kept inside the map. */
	private static void follow() {
		int w = Game.level.width * Config.tileSize;
		int h = Game.level.height * Config.tileSize;
		Game.viewX = Math.max(0, Math.min(playerMob.posX - Game.viewW / 2, w - Game.viewW));
		Game.viewY = Math.max(0, Math.min(playerMob.posY - Game.viewH / 2, h - Game.viewH));
	}

	/**
	 * Runs an event: its text goes to the message line, naming its source, and a target that is
	 * the player takes 10 damage.
	 */
	public static void runEvent(GameEvent event, Entity source, ObjectList params) {
		overlay.show((source instanceof Mob ? "Monster " : "Creature ") + source.id + ": " + event.text);
		for (int i = 0; params != null && i < params.size(); i++) {
			Shot shot = (Shot) params.get(i);
			if (shot.id == player.id && shot.team == player.team && player.state != 4) {
				player.hp = Math.max(0, player.hp - 10);
			}
		}
	}

	/** An effect of the given type at the point, shown for a second. */
	public static void spawnEffect(short type, int variant, int x, int y, byte direction, Entity owner) {
		Projectile effect = new Projectile(x, y);
		effect.type = type;
		effect.direction = direction;
		effects.add(effect);
	}

	/** An effect that the owner carries with it. */
	public static void spawnOwnedEffect(short type, int variant, int x, int y, short ownerId, byte team,
		byte direction, Mob owner, int delay) {
		owner.components.clear();
		owner.components.add(new Component(type));
	}
}
