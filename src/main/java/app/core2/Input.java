/*
 * Key and pointer callbacks write shared static state that the rest of the game reads: the held
 * direction bits, a pending fire press and the touched point in world coordinates. paint clears
 * the screen and, once a tile map and a player exist, shifts the origin by the view so tiles,
 * ships, effects and actors draw in world coordinates. It then draws them in that order, so later
 * ones cover earlier ones, and restores the origin for the HP line and the overlay.
 */
package app.core2;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas. It holds the frame counter, the game time (ms) and the tile map, keeps the
 * key and touch state, and draws the map, the actors, the effects and the message line.
 */
public class Input extends Canvas {
	/**
	 * Each direction is its own bit, so several held keys combine in keys; left with up gives 5.
	 */
	public static final int KEY_LEFT = 1;
	public static final int KEY_RIGHT = 2;
	public static final int KEY_UP = 4;
	public static final int KEY_DOWN = 8;
	public static int frameCount;
	public static long now;
	public static TileMap tileMap;
	/** The held direction keys (KEY_ bits), and a fire press not yet handled. */
	public static int keys;
	public static boolean firePressed;
	/** The touched point in the world, or -1 while untouched. */
	public static int touchX;
	public static int touchY;
	/** The part of the world on the screen; it follows the player. */
	public static int viewX;
	public static int viewY;
	public static int viewW;
	public static int viewH;
	public static boolean flag1;
	public static Object cached2;
	public static Object cached3;
	public static Object cached4;
	public static Object cached5;
	public static boolean flag6;
	public static boolean flag7;
	public static boolean flag8;
	public static boolean flag9;
	public static boolean flag10;
	public static boolean flag11;
	public static boolean flag12;
	public static boolean flag13;
	public static boolean flag14;
	public static int value15;
	public static int value16;
	public static int value17;
	public static int value18;
	public static long time19;
	public static long time20;
	public static int value21;
	public static int value22;
	public static int value23;
	public static int value24;
	public static int value25;
	public static int value26;
	public static int value27;
	public static Object cached28;
	public static int value29;
	public static int value30;
	public static int value31;
	public static int value32;
	public static Object cached33;
	public static Object cached34;
	public static Object cached35;
	public static Object cached36;
	public static Object cached37;
	public static Object cached38;
	public static Object cached39;
	public static Object cached40;
	public static Object cached41;
	public static Object cached42;
	public static Object cached43;
	public static Object cached44;
	public static Object cached45;
	public static Object cached46;
	public static Object cached47;
	public static Object cached48;
	public static Object cached49;
	public static Object cached50;
	public static Object cached51;
	public static Object cached52;
	public static Object cached53;
	public static Object cached54;
	public static Object cached55;
	public static Object cached56;
	public static Object cached57;
	public static boolean flag58;
	public static Object cached59;
	public static boolean flag60;
	static {
		Static.regClass(3);
		cinitclone();
	}
	/**
	 * Until the constructor reads the real canvas size, the view is 240 by 320; -1 in both touch
	 * fields means no touch.
	 */
	public static void cinitclone() {
		frameCount = 0;
		now = 0L;
		tileMap = null;
		keys = 0;
		firePressed = false;
		touchX = -1;
		touchY = -1;
		viewX = 0;
		viewY = 0;
		viewW = 240;
		viewH = 320;
	}

	public Input() {
		// Full-screen mode is set before reading the size, so viewW and viewH get the size the
		// canvas reports in that mode.
		setFullScreenMode(true);
		viewW = getWidth();
		viewH = getHeight();
	}

	/**
	 * The view takes the new canvas size; its origin stays where it was.
	 */
	protected void sizeChanged(int w, int h) {
		viewW = w;
		viewH = h;
	}

	protected void keyPressed(int keyCode) {
		int action = getGameAction(keyCode);
		// The 5 key counts as fire by its key code whatever game action it maps to; firePressed
		// stays set until other code clears it, since releasing the key does not.
		if (action == FIRE || keyCode == KEY_NUM5) {
			firePressed = true;
		}
		// A fire press adds bit 0, so keys changes only for the four directions.
		keys |= keyBit(action);
	}

	protected void keyReleased(int keyCode) {
		// Clears only the released key's bit; other held directions stay set.
		keys &= ~keyBit(getGameAction(keyCode));
	}

	/**
	 * Any game action other than the four directions maps to 0, which makes the OR and AND-NOT in
	 * the key handlers do nothing.
	 */
	private static int keyBit(int action) {
		return action == LEFT ? KEY_LEFT : action == RIGHT ? KEY_RIGHT : action == UP ? KEY_UP : action == DOWN ? KEY_DOWN : 0;
	}

	protected void pointerPressed(int x, int y) {
		// Screen points become world points by adding the view origin: a touch at (10, 20) with
		// the view at (100, 50) stores (110, 70).
		touchX = x + viewX;
		touchY = y + viewY;
	}

	protected void pointerDragged(int x, int y) {
		// A drag updates the touched point as it moves, with the same conversion as a press.
		pointerPressed(x, y);
	}

	protected void pointerReleased(int x, int y) {
		touchX = -1;
		touchY = -1;
	}

	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		// The screen is cleared before this check, so before a map or player exists each frame is
		// plain black.
		if (tileMap == null || World.player == null) {
			return;
		}
		int size = Stage.tileSize;
		// Shifting by the view lets everything after this draw at world coordinates; the shift is
		// undone before the HP text, which is placed on the screen.
		g.translate(-viewX, -viewY);
		// i walks the map row by row: column i % columns and row i / columns, passed to tileAt as
		// that cell's top-left pixel; 1 is grey, 2 blue and anything else green.
		for (int i = 0; i < tileMap.columns * tileMap.rows; i++) {
			int tile = tileMap.tileAt(i % tileMap.columns * size, i / tileMap.columns * size);
			g.setColor(tile == 1 ? 0x606060 : tile == 2 ? 0x3050A0 : 0x306030);
			g.fillRect(i % tileMap.columns * size, i / tileMap.columns * size, size, size);
		}
		for (int i = 0; i < World.ships.size(); i++) {
			drawShip(g, (Ship) World.ships.get(i));
		}
		for (int i = 0; i < World.effects.size(); i++) {
			Effect effect = (Effect) World.effects.get(i);
			effect.draw(g, effect.x, effect.y);
			// Each effect's type number is written at its point, on top of the effect.
			g.drawString(String.valueOf(effect.type), effect.x, effect.y, Graphics.BASELINE | Graphics.HCENTER);
		}
		for (int i = 0; i < World.actors.size(); i++) {
			drawActor(g, (Actor) World.actors.get(i));
		}
		g.translate(viewX, viewY);
		g.setColor(0xFFFFFF);
		g.drawString("HP " + World.player.hp, 2, 2, Graphics.TOP | Graphics.LEFT);
		// The overlay is drawn last, over everything, with the canvas size.
		World.overlay.draw(g, getWidth(), getHeight());
	}

	private static void drawShip(Graphics g, Ship ship) {
		// A docked ship is drawn darker; either way it is one tile square, centred on its point.
		g.setColor(ship.docked ? 0x4A3018 : 0x8B5A2B);
		g.fillRect(ship.x - Stage.tileSize / 2, ship.y - Stage.tileSize / 2, Stage.tileSize, Stage.tileSize);
	}

	/** An actor: the rectangle of its kind, its sprite, and for a monster its trail, marks and effects. */
	private static void drawActor(Graphics g, Actor a) {
		// A monster's kind comes from getKind, the player is 3 and any other actor 2; the kind
		// picks both the body colour and the CharPartData rectangle.
		int kind = a instanceof Monster ? ((Monster) a).getKind() : a instanceof Player ? 3 : 2;
		FrameData part = CharPartData.find(kind);
		// A creature is drawn with its point at its feet, so the body moves up by its height;
		// other actors keep their y.
		int y = a instanceof Creature ? a.y - a.height : a.y;
		if (a.ship != null) {
			drawShip(g, a.ship);
		}
		// A dead actor (state 4) is dark grey whatever its kind.
		g.setColor(a.state == 4 ? 0x404040 : kind == 3 ? 0x40A0FF : kind == 2 ? 0xE0C060 : kind == 1 ? 0xC040C0 : 0xE04040);
		if (part != null) {
			// The part holds offsets from the anchor, so left -8 and right 8 give a box 16 wide.
			g.fillRect(a.x + part.left, y + part.top, part.right - part.left, part.bottom - part.top);
		} else {
			// Until the character-part block arrives, find returns null and a 16 by 20 box is
			// drawn above the point.
			g.fillRect(a.x - 8, y - 20, 16, 20);
		}
		if (a.sprite > 0) {
			// The sprite is centred 10 pixels above the anchor, or a 24 by 24 outline if its image
			// is not yet there.
			Sprites.drawResource(g, a.sprite, a.x, y - 10, 24, 24);
		}
		if (a instanceof Monster) {
			Monster m = (Monster) a;
			// Each trail mark is a grey 3 by 3 square centred on the mark's point.
			for (int i = 0; i < m.trails.size(); i++) {
				TrailMark mark = (TrailMark) m.trails.get(i);
				g.setColor(0xA0A0A0);
				g.fillRect(mark.x - 1, mark.y - 1, 3, 3);
			}
			m.draw(g, -28);
			m.renderEffects(g);
		}
	}
}
