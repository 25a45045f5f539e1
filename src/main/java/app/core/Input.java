/*
 * Draws the world each frame and turns key and touch events into the static input state that
 * GameWorld.step reads. Key presses set and clear direction bits and raise a fire flag that step
 * consumes; touches are stored in world coordinates. paint fills the background, then, shifted by
 * the view origin, draws the tiles, carriers, effects and actors, and finally the HP and the
 * message line in screen coordinates.
 */
package app.core;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas. It holds the tick counter, the game time (ms) and the tile map, keeps the key
 * and touch state, and draws the map, the actors, the effects and the message line.
 */
public class Input extends Canvas {
    public static final int KEY_LEFT = 1;
    public static final int KEY_RIGHT = 2;
    public static final int KEY_UP = 4;
    public static final int KEY_DOWN = 8;

    public static int tick;
    public static long now;
    public static TileMap map;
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

    public Input() {
        // Full screen is set before the size is read, so the view spans the whole display.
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
        // Fire comes from the FIRE action or the 5 key; a key with no direction adds bit 0, which
        // changes nothing.
        if (action == FIRE || keyCode == KEY_NUM5) {
            firePressed = true;
        }
        keys |= keyBit(action);
    }

    protected void keyReleased(int keyCode) {
        // Only the released key's bit is cleared, so with left and up held, letting go of up keeps
        // walking left.
        keys &= ~keyBit(getGameAction(keyCode));
    }

    private static int keyBit(int action) {
        return action == LEFT ? KEY_LEFT : action == RIGHT ? KEY_RIGHT : action == UP ? KEY_UP : action == DOWN ? KEY_DOWN : 0;
    }

    protected void pointerPressed(int x, int y) {
        // The screen point is shifted by the view origin: a touch at (10,20) with the view at
        // (240,0) is the world point (250,20).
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
        if (map == null) {
            return;
        }
        int size = GameConfig.tileSize;
        // The origin moves by the view so world coordinates draw directly; the reverse shift
        // before the HUD puts HP and the message back in screen coordinates.
        g.translate(-viewX, -viewY);
        for (int i = 0; i < map.width * map.height; i++) {
            // Tile i sits at column i % width and row i / width, and its pixel corner is what
            // tileAt is given.
            int tile = map.tileAt(i % map.width * size, i / map.width * size);
            g.setColor(tile == 1 ? 0x606060 : tile == 2 ? 0x3050A0 : 0x306030);
            g.fillRect(i % map.width * size, i / map.width * size, size, size);
        }
        for (int i = 0; i < World.carriers.size(); i++) {
            Carrier carrier = (Carrier) World.carriers.get(i);
            g.setColor(carrier.free ? 0x8B5A2B : 0x4A3018);
            g.fillRect(carrier.x - size / 2, carrier.y - size / 2, size, size);
        }
        for (int i = 0; i < GameWorld.effects.size(); i++) {
            Projectile effect = (Projectile) GameWorld.effects.get(i);
            g.setColor(0xFF4020);
            g.drawArc(effect.x - effect.age, effect.y - effect.age, 2 * effect.age, 2 * effect.age, 0, 360);
            g.drawString(String.valueOf(effect.type), effect.x, effect.y, Graphics.BASELINE | Graphics.HCENTER);
        }
        for (int i = 0; i < World.actors.size(); i++) {
            drawActor(g, (Actor) World.actors.get(i));
        }
        g.translate(viewX, viewY);
        g.setColor(0xFFFFFF);
        g.drawString("HP " + GameWorld.player.hp, 2, 2, Graphics.TOP | Graphics.LEFT);
        // The message shows until game time passes messageUntil, on a bar one font height plus 4
        // tall.
        if (GameWorld.message != null && now < GameWorld.messageUntil) {
            int h = Font.getDefaultFont().getHeight() + 4;
            g.setColor(0x000000);
            g.fillRect(0, getHeight() - h, getWidth(), h);
            g.setColor(0xFFFFFF);
            g.drawString(GameWorld.message, 2, getHeight() - h + 2, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** An actor: the rectangle of its kind, its sprite, and for a monster its trail and marks. */
    private static void drawActor(Graphics g, Actor a) {
        // Monsters take their kind from getType, creatures are 2 and anything else (the player) is
        // 3; the kind picks both the colour and the part rectangle.
        int kind = a instanceof Monster ? ((Monster) a).getType() : a instanceof Creature ? 2 : 3;
        CharPart part = MapData.find(kind);
        // Drawing rises by frame, the jump height, and a dead actor is grey.
        int y = a.y - a.frame;
        g.setColor(a.state == 4 ? 0x404040 : kind == 3 ? 0x40A0FF : kind == 2 ? 0xE0C060 : kind == 1 ? 0xC040C0 : 0xE04040);
        if (part != null) {
            g.fillRect(a.x + part.left, y + part.top, part.right - part.left, part.bottom - part.top);
        } else {
            // Before the part block has come, a 16 by 20 box stands on the actor's feet.
            g.fillRect(a.x - 8, y - 20, 16, 20);
        }
        if (a.sprite > 0) {
            // The sprite bobs up a pixel while the walking frame is 1.
            Sprites.drawResource(g, a.sprite, a.x, y - 10 - a.animFrame, 24, 24);
        }
        if (a instanceof Creature && ((Creature) a).getHoldItem() != null) {
            g.setColor(0xFFFFFF);
            g.drawString(((Creature) a).getHoldItem().name, a.x, y - 20, Graphics.BOTTOM | Graphics.HCENTER);
        }
        if (a instanceof Monster) {
            Monster m = (Monster) a;
            for (int i = 0; i < m.projectiles.size(); i++) {
                Projectile mark = (Projectile) m.projectiles.get(i);
                g.setColor(0xA0A0A0);
                g.fillRect(mark.x - 1, mark.y - 1, 3, 3);
            }
            m.draw(g, -28);
            m.renderLinks(g);
        }
    }
}
