/*
 * Wraps the platform Graphics so game code draws through one type. g is public, which lets Fonts
 * set the font and colour on it directly.
 */
package app.game.com.silvershield.onepiece;

import app.game.Draw;

/** The surface that the game draws on: the screen's Graphics. */
public class Graphics {
  public final javax.microedition.lcdui.Graphics g;

  public Graphics(javax.microedition.lcdui.Graphics g) {
    this.g = g;
  }

  public void setColor(int color) {
    g.setColor(color);
  }

  public void fillRect(int x, int y, int width, int height) {
    g.fillRect(x, y, width, height);
  }

  public void drawRect(int x, int y, int width, int height) {
    g.drawRect(x, y, width, height);
  }

  public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
  }

  /** Darkens the area: every second row is drawn black. */
  public void fillShade(int x, int y, int width, int height) {
    g.setColor(0);
    // Only every second row is blackened: y 10 with height 5 draws rows 10, 12 and 14. The colour
    // stays black afterwards.
    for (int row = y; row < y + height; row += 2) {
      g.drawLine(x, row, x + width - 1, row);
    }
  }

  public void drawImage(Draw image, int x, int y, int anchor) {
    image.drawFrame(0, x, y, 0, anchor, this);
  }
}
