package app.game;

import app.game.com.silvershield.onepiece.Graphics;

/**
 * A sprite of equal frames. The art is missing, so each frame is drawn as a blank placeholder box
 * of the sprite's size and colour. The static methods draw the menu's panel and texts.
 */
public final class Draw {
  /** The marks drawn over an alerted entity. */
  public static Draw alertSprite = new Draw(6, 6, 0xFFE000, true);
  public static Draw checkSprite = new Draw(8, 8, 0x40FF40, true);
  public static Draw crossSprite = new Draw(22, 22, 0xFF2020, false);
  public static Draw checkboxImage = new Draw(12, 12, 0xFFFFFF, false);
  /** Colours by index, for the texts. */
  public static final int[] PALETTE = { 0x000000, 0xFFFFFF, 0x808080, 0xE03030, 0x30C030, 0x203070, 0xFFE040, 0xA0E0FF };

  public int width;
  public int height;
  public int color;
  public boolean filled;

  public Draw(int width, int height, int color, boolean filled) {
    this.width = width;
    this.height = height;
    this.color = color;
    this.filled = filled;
  }

  /** Draws a frame centred on the point (anchor 3); the placeholder is the same for each frame. */
  public void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics graphics) {
    graphics.setColor(color);
    if (filled) {
      graphics.fillRect(x - width / 2, y - height / 2, width, height);
    } else {
      graphics.drawRect(x - width / 2, y - height / 2, width - 1, height - 1);
      graphics.drawRect(x - width / 2 + 1, y - height / 2 + 1, width - 3, height - 3);
    }
  }

  /** The panel's background at the given size, with a shadow below and to the right. */
  public static void drawShadow(Graphics graphics, int x, int y, int width, int height) {
    graphics.setColor(0x000000);
    graphics.fillRect(x + 3, y + 3, width, height);
    graphics.setColor(0x283050);
    graphics.fillRect(x, y, width, height);
  }

  /** A text centred on x, over its shadow moved by the offset. */
  public static void drawTitle(Graphics graphics, String text, int x, int y, int offset, int color, int shadowColor) {
    int anchor = javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER;
    graphics.g.setFont(javax.microedition.lcdui.Font.getFont(0, javax.microedition.lcdui.Font.STYLE_BOLD, 0));
    graphics.setColor(PALETTE[shadowColor]);
    graphics.g.drawString(text, x + offset, y + offset, anchor);
    graphics.setColor(PALETTE[color]);
    graphics.g.drawString(text, x, y, anchor);
  }

  /** A text at the point (anchor 0: top left) in a colour, over a shadow one pixel off. */
  public static void drawText(Graphics graphics, String text, int x, int y, int anchor, byte shadowColor, byte color) {
    int corner = anchor == 0 ? javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT : anchor;
    graphics.g.setFont(javax.microedition.lcdui.Font.getFont(0, 0, javax.microedition.lcdui.Font.SIZE_SMALL));
    graphics.setColor(PALETTE[shadowColor]);
    graphics.g.drawString(text, x + 1, y + 1, corner);
    graphics.setColor(PALETTE[color]);
    graphics.g.drawString(text, x, y, corner);
  }
}
