/*
 * Wraps a small system-face platform font with a fixed colour; the three shared instances give
 * bold white, plain white and italic grey text. drawString sets the font and colour on the wrapped
 * Graphics before each draw and leaves them set afterwards.
 */
package app.game.com.silvershield.onepiece;

import javax.microedition.lcdui.Font;

/** The game's fonts: a platform font with its colour. */
public final class Fonts {
  public static Fonts labelFont = new Fonts(Font.STYLE_BOLD, 0xFFFFFF);
  public static Fonts menuFont = new Fonts(Font.STYLE_PLAIN, 0xFFFFFF);
  public static Fonts plainFont = new Fonts(Font.STYLE_ITALIC, 0xC0C0C0);

  private final Font font;
  private final int color;

  private Fonts(int style, int color) {
    this.font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
    this.color = color;
  }

  public int stringWidth(String text) {
    return font.stringWidth(text);
  }

  /** Draws the text; anchor 0 is the top left corner. */
  public void drawString(Graphics graphics, String text, int x, int y, int anchor) {
    graphics.g.setFont(font);
    graphics.g.setColor(color);
    // Any anchor other than 0 passes straight to the platform.
    graphics.g.drawString(text, x, y, anchor == 0 ? javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT : anchor);
  }
}
