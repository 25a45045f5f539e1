package app.game;

import javax.microedition.lcdui.Canvas;

import app.game.com.silvershield.onepiece.Graphics;
import app.game.com.silvershield.onepiece.ObjectList;
import app.game.com.silvershield.onepiece.Screen;

/**
 * The game's canvas. It holds the tick counter, the game time (ms) and the tile map, keeps the key
 * and touch state, and draws the map, the entities, the message line and the options menu. Keys by
 * index: 0 left, 1 up, 2 right, 3 down, 5 fire, 6 options.
 */
public class Input extends Canvas {
  public static int frameCount;
  public static long currentTime;
  public static TileMap map;
  /** The keys held, and fire (5) until it is released by hand. */
  public static boolean[] keys = new boolean[7];
  /** The key presses not yet taken. */
  static boolean[] pressed = new boolean[7];
  static boolean keyboard;
  /** A touch not yet taken, at a point of the screen. */
  public static boolean touched;
  public static int touchX;
  public static int touchY;
  /** The top left corner of the part of the world on the screen; it follows the player. */
  public static int viewX;
  public static int viewY;
  /** The options menu while it is open. */
  public static ItemMenu menu;

  public Input() {
    setFullScreenMode(true);
    sizeChanged(getWidth(), getHeight());
  }

  protected void sizeChanged(int width, int height) {
    Screen.width = width;
    Screen.height = height;
    Screen.centerX = width / 2;
    Screen.centerY = height / 2;
  }

  private int keyIndex(int keyCode) {
    if (keyCode == KEY_STAR) {
      return 6;
    }
    if (keyCode == KEY_NUM5) {
      return 5;
    }
    int action = getGameAction(keyCode);
    return action == LEFT ? 0 : action == UP ? 1 : action == RIGHT ? 2 : action == DOWN ? 3 : action == FIRE ? 5 : -1;
  }

  protected void keyPressed(int keyCode) {
    int index = keyIndex(keyCode);
    if (index >= 0) {
      keys[index] = true;
      pressed[index] = true;
      keyboard = true;
    }
  }

  protected void keyReleased(int keyCode) {
    int index = keyIndex(keyCode);
    if (index >= 0 && index != 5) {
      keys[index] = false;
    }
  }

  protected void pointerPressed(int x, int y) {
    touchX = x;
    touchY = y;
    touched = true;
  }

  public static boolean isKeyPressed(int index) {
    return pressed[index];
  }

  public static void clearKey(int index) {
    pressed[index] = false;
  }

  public static void releaseKey(int index) {
    keys[index] = false;
    pressed[index] = false;
  }

  /** Whether the phone has keys: once one has been pressed. */
  public static boolean hasKeyboard() {
    return keyboard;
  }

  public static boolean isTouchInside(int x, int y, int width, int height) {
    return touchX >= x && touchX < x + width && touchY >= y && touchY < y + height;
  }

  protected void paint(javax.microedition.lcdui.Graphics g) {
    Graphics graphics = new Graphics(g);
    if (menu != null) {
      menu.drawMenu(graphics);
    } else {
      drawScene(graphics);
    }
  }

  /** The map, the carriers, the effects, the entities, the player's health and the message line. */
  public static void drawScene(Graphics graphics) {
    javax.microedition.lcdui.Graphics g = graphics.g;
    g.setColor(0);
    g.fillRect(0, 0, Screen.width, Screen.height);
    if (map == null) {
      return;
    }
    int size = Config.tile;
    g.translate(-viewX, -viewY);
    for (int i = 0; i < map.width * map.height; i++) {
      int tile = map.tileAt(i % map.width * size, i / map.width * size);
      g.setColor(tile == 1 ? 0x606060 : tile == 2 ? 0x3050A0 : 0x306030);
      g.fillRect(i % map.width * size, i / map.width * size, size, size);
    }
    for (int i = 0; i < World.obstacles.size(); i++) {
      Obstacle carrier = (Obstacle) World.obstacles.get(i);
      g.setColor(carrier.available ? 0x8B5A2B : 0x4A3018);
      g.fillRect(carrier.x - size / 2, carrier.y - size / 2, size, size);
    }
    for (int i = 0; i < World.effects.size(); i++) {
      Effect effect = (Effect) World.effects.get(i);
      g.setColor(0xFF4020);
      g.drawArc(effect.x - effect.age, effect.y - effect.age, 2 * effect.age, 2 * effect.age, 0, 360);
      g.drawString(String.valueOf(effect.type), effect.x, effect.y, javax.microedition.lcdui.Graphics.BASELINE | javax.microedition.lcdui.Graphics.HCENTER);
    }
    for (int i = 0; i < World.entities.size(); i++) {
      Entity entity = (Entity) World.entities.get(i);
      int color = entity.state == 4 ? 0x404040 : entity == World.player ? 0x40A0FF
        : entity instanceof Creature ? 0xE0C060 : entity instanceof SpecialMonster ? 0xC040C0 : 0xE04040;
      g.setColor(color);
      g.fillRect(entity.posX - entity.boxWidth / 2, entity.posY - entity.boxHeight + entity.walkFrame, entity.boxWidth, entity.boxHeight);
      if (entity instanceof Monster) {
        Monster monster = (Monster) entity;
        ObjectList marks = monster.effects;
        for (int j = 0; j < marks.size(); j++) {
          Effect mark = (Effect) marks.elementAt(j);
          g.setColor(0xA0A0A0);
          g.fillRect(mark.x - 1, mark.y - 1, 3, 3);
        }
        monster.drawAttachments(graphics);
        monster.drawIndicator(graphics, -entity.boxHeight - 6);
      }
    }
    g.translate(viewX, viewY);
    g.setColor(0xFFFFFF);
    g.drawString("HP " + World.player.health, 2, 2, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
    World.hudView.draw(graphics);
  }
}
