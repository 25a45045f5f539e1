package app.game2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas. It holds the tick counter, the game time (ms) and the tile map, keeps the key
 * and touch state, and draws the map, the actors, the effects and the message line.
 */
public class Game extends Canvas {
	public static final int KEY_LEFT = 1;
	public static final int KEY_RIGHT = 2;
	public static final int KEY_UP = 4;
	public static final int KEY_DOWN = 8;

	public static int tick;
	public static long time;
	public static TileMap level;
	/** The held direction keys (KEY_ bits), and a fire press not yet handled. */
	public static int keys;
	public static boolean firePressed;
	/** The touched point in the world, or -1 while untouched. */
	public static int touchX = -1;
	public static int touchY = -1;
	/** The part of the world on the screen; it follows the player. */
	public static int viewX;
	public static int viewY;
	public static int viewW = 240;
	public static int viewH = 320;

	public Game() {
		setFullScreenMode(true);
		viewW = getWidth();
		viewH = getHeight();
	}

	protected void sizeChanged(int w, int h) {
		viewW = w;
		viewH = h;
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		if (action == FIRE || keyCode == KEY_NUM5) {
			firePressed = true;
		}
		keys |= keyBit(action);
	}

	protected void keyReleased(int keyCode) {
		keys &= ~keyBit(getGameAction(keyCode));
	}

	private static int keyBit(int action) {
		return action == LEFT ? KEY_LEFT : action == RIGHT ? KEY_RIGHT : action == UP ? KEY_UP : action == DOWN ? KEY_DOWN : 0;
	}

	protected void pointerPressed(int x, int y) {
		touchX = x + viewX;
		touchY = y + viewY;
	}

	protected void pointerDragged(int x, int y) {
		pointerPressed(x, y);
	}

	protected void pointerReleased(int x, int y) {
		touchX = -1;
		touchY = -1;
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		if (level == null) {
			return;
		}
		int size = Config.tileSize;
		g.translate(-viewX, -viewY);
		for (int i = 0; i < level.width * level.height; i++) {
			int tile = level.tileAt(i % level.width * size, i / level.width * size);
			g.setColor(tile == 1 ? 0x606060 : tile == 2 ? 0x3050A0 : 0x306030);
			g.fillRect(i % level.width * size, i / level.width * size, size, size);
		}
		for (int i = 0; i < GameWorld.anchors.size(); i++) {
			Anchor carrier = (Anchor) GameWorld.anchors.get(i);
			g.setColor(carrier.active ? 0x8B5A2B : 0x4A3018);
			g.fillRect(carrier.x - size / 2, carrier.y - size / 2, size, size);
		}
		for (int i = 0; i < GameWorld.effects.size(); i++) {
			Projectile effect = (Projectile) GameWorld.effects.get(i);
			g.setColor(0xFF4020);
			g.drawArc(effect.x - effect.age, effect.y - effect.age, 2 * effect.age, 2 * effect.age, 0, 360);
			g.drawString(String.valueOf(effect.type), effect.x, effect.y, Graphics.BASELINE | Graphics.HCENTER);
		}
		for (int i = 0; i < GameWorld.entities.size(); i++) {
			drawActor(g, (Entity) GameWorld.entities.get(i));
		}
		g.translate(viewX, viewY);
		g.setColor(0xFFFFFF);
		g.drawString("HP " + GameWorld.player.hp, 2, 2, Graphics.TOP | Graphics.LEFT);
		GameWorld.overlay.draw(g, getWidth(), getHeight());
	}

	/** An actor: the rectangle of its kind, its sprite, and for a monster its trail and marks. */
	private static void drawActor(Graphics g, Entity e) {
		int kind = e instanceof Mob ? ((Mob) e).getKind() : 2;
		Pack part = DataDecoder.find(kind);
		int y = e.posY - e.lift;
		g.setColor(e.state == 4 ? 0x404040 : kind == 3 ? 0x40A0FF : kind == 2 ? 0xE0C060 : kind == 1 ? 0xC040C0 : 0xE04040);
		if (part != null) {
			g.fillRect(e.posX + part.x, y + part.y, part.width, part.height);
		} else {
			g.fillRect(e.posX - 8, y - 20, 16, 20);
		}
		if (e.sprite > 0) {
			Draw.drawResource(g, e.sprite, e.posX, y - 10, 24, 24);
		}
		if (e instanceof Mob) {
			Mob mob = (Mob) e;
			for (int i = 0; i < mob.projectiles.size(); i++) {
				Projectile mark = (Projectile) mob.projectiles.get(i);
				g.setColor(0xA0A0A0);
				g.fillRect(mark.x - 1, mark.y - 1, 3, 3);
			}
			mob.render(g, -28);
			mob.renderComponents(g);
		}
	}
}
