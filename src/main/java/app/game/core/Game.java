/*
 * Draws the world and gathers input for it, sharing its static fields with Level: load sets map,
 * step advances frame and time and moves the view, and control reads keys and the touch point. The
 * input handlers only record state, so the next tick acts on it. Painting reads Level's entity,
 * hook and effect lists and Level.player, so it needs a loaded level once map is set.
 */
package app.game.core;

import app.game.core.com.silvershield.onepiece.Frame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas. It holds the frame counter, the game time (ms) and the tile map, keeps the key
 * and touch state, and draws the map, the actors, the effects and the message line.
 */
public class Game extends Canvas {
    static boolean flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9, flag10, flag11,
            flag12;
    static Object data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11,
            data12, data13, data14, data15, data16, data17, data18, data19, data20, data21, data22,
            data23, data24, data25, data26, data27, data28, data29, data30, data31;
    static int value1, value2, value3, value4, value5, value6, value7, value8, value9, value10,
            value11, value12, value13, value14, value15;
    static long longValue1, longValue2;

    public static final int KEY_LEFT = 1, KEY_RIGHT = 2, KEY_UP = 4, KEY_DOWN = 8;

    public static int frame;
    public static long time;
    public static WorldMap map;
    /** The held direction keys (KEY_ bits), and a fire press not yet handled. */
    public static int keys;
    public static boolean firePressed;
    /** The touched point in the world, or -1 while untouched. */
    public static int touchX, touchY;
    /** The part of the world on the screen; it follows the player. */
    public static int viewX, viewY, viewW = 240, viewH = 320;

    public Game() {
        // Full screen is requested before the size is read, so the view spans the whole display.
        setFullScreenMode(true);
        viewW = getWidth();
        viewH = getHeight();
    }

    protected void sizeChanged(int w, int h) {
        viewW = w;
        // Level.follow clamps the view with viewW and viewH, so these must track the canvas size.
        viewH = h;
    }

    protected void keyPressed(int keyCode) {
        int action = getGameAction(keyCode);
        if (action == FIRE || keyCode == KEY_NUM5) {
            // The flag stays set until Level.step clears it, so a press between ticks still
            // counts, but several presses before one tick make a single attack.
            firePressed = true;
        }
        // keyBit gives 0 for any action that is not a direction, so the OR leaves keys as they
        // were.
        keys |= keyBit(action);
    }

    protected void keyReleased(int keyCode) {
        keys &= ~keyBit(getGameAction(keyCode));
    }

    private static int keyBit(int action) {
        return action == LEFT ? KEY_LEFT : action == RIGHT ? KEY_RIGHT : action == UP ? KEY_UP : action == DOWN ? KEY_DOWN : 0;
    }

    protected void pointerPressed(int x, int y) {
        // Screen to world: a touch at (10, 20) with the view at (100, 40) gives (110, 60).
        touchX = x + viewX;
        touchY = y + viewY;
    }

    protected void pointerDragged(int x, int y) {
        pointerPressed(x, y);
    }

    protected void pointerReleased(int x, int y) {
        // -1 means untouched; Level.control uses the touch only while touchX is at least 0.
        touchX = -1;
        touchY = -1;
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (map == null) {
            return;
        }
        int size = Settings.tileSize;
        // Lets world coordinates be drawn directly; it is undone before the HP line and overlay,
        // which use screen coordinates.
        g.translate(-viewX, -viewY);
        // Every tile is drawn from a flat index: with 10 columns, index 23 is column 3, row 2.
        // Tile 1 is grey, 2 blue, any other value green.
        for (int i = 0; i < map.columns * map.rows; i++) {
            int tile = map.tileAt(i % map.columns * size, i / map.columns * size);
            g.setColor(tile == 1 ? 0x606060 : tile == 2 ? 0x3050A0 : 0x306030);
            g.fillRect(i % map.columns * size, i / map.columns * size, size, size);
        }
        for (int i = 0; i < Level.hooks.size(); i++) {
            Hook hook = (Hook) Level.hooks.get(i);
            g.setColor(hook.available ? 0x8B5A2B : 0x4A3018);
            g.fillRect(hook.anchorX - size / 2, hook.anchorY - size / 2, size, size);
        }
        for (int i = 0; i < Level.effects.size(); i++) {
            Effect effect = (Effect) Level.effects.get(i);
            g.setColor(0xFF4020);
            // The ring's radius is the effect's age, so it grows each tick until Level.step drops
            // it.
            g.drawArc(effect.x - effect.age, effect.y - effect.age, 2 * effect.age, 2 * effect.age, 0, 360);
            g.drawString(String.valueOf(effect.type), effect.x, effect.y, Graphics.BASELINE | Graphics.HCENTER);
        }
        for (int i = 0; i < Level.entities.size(); i++) {
            // Actors come last in the world layer, so they lie over tiles, carriers and effects.
            drawActor(g, (Entity) Level.entities.get(i));
        }
        g.translate(viewX, viewY);
        g.setColor(0xFFFFFF);
        // Reads Level.player, which is null unless the level had a player record.
        g.drawString("HP " + Level.player.hp, 2, 2, Graphics.TOP | Graphics.LEFT);
        Level.overlay.draw(g, getWidth(), getHeight());
    }

    /** An actor: the rectangle of its kind, its sprite, and for a monster its trail, marks and aura. */
    private static void drawActor(Graphics g, Entity e) {
        int kind = e instanceof Monster ? ((Monster) e).getKind() : e instanceof Player ? 3 : 2;
        Frame part = CharParts.find(kind);
        int y = e.posY - e.jumpHeight;
        // Dead actors are grey; otherwise the colour follows the kind, where 3 is the player and 2
        // any non-monster actor.
        g.setColor(e.state == 4 ? 0x404040 : kind == 3 ? 0x40A0FF : kind == 2 ? 0xE0C060 : kind == 1 ? 0xC040C0 : 0xE04040);
        if (part != null) {
            g.fillRect(e.posX + part.left, y + part.top, part.right - part.left, part.bottom - part.top);
        } else {
            // Without a part, a 16 by 20 box standing on the point, the default collision size.
            g.fillRect(e.posX - 8, y - 20, 16, 20);
        }
        if (e.sprite > 0) {
            Sprite.drawResource(g, e.sprite, e.posX, y - 10, 24, 24);
        }
        if (e instanceof Monster) {
            Monster m = (Monster) e;
            for (int i = 0; i < m.effects.size(); i++) {
                Effect mark = (Effect) m.effects.get(i);
                g.setColor(0xA0A0A0);
                g.fillRect(mark.x - 1, mark.y - 1, 3, 3);
            }
            m.draw(g, -28);
            m.renderListeners(g);
        }
    }

    static { Static.regClass(3); cinitclone(); }
    /**
     * Level.load calls this, so each level starts at frame 0 with no map, keys or touch; the view
     * size is kept.
     */
    static void cinitclone() {
        frame = 0;
        time = 0L;
        map = null;
        keys = 0;
        firePressed = false;
        touchX = -1;
        touchY = -1;
    }
}
