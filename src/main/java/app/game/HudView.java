/*
 * Keeps one message line that expires three seconds of game time after show. Until then, draw
 * paints it in a black band along the foot of the screen, and each new show replaces the text and
 * restarts the time.
 */
package app.game;

import javax.microedition.lcdui.Font;

import app.game.com.silvershield.onepiece.Graphics;
import app.game.com.silvershield.onepiece.Screen;

/** The message line: the last event's text, shown for three seconds. */
public final class HudView {
  public String text;
  public long until;

  public void show(String text) {
    this.text = text;
    this.until = Input.currentTime + 3000L;
  }

  public void draw(Graphics graphics) {
    if (text == null || Input.currentTime >= until) {
      return;
    }
    // The band is the default font's height plus 4, leaving 2 pixels above and below the text.
    int lineHeight = Font.getDefaultFont().getHeight() + 4;
    graphics.setColor(0);
    graphics.fillRect(0, Screen.height - lineHeight, Screen.width, lineHeight);
    graphics.setColor(0xFFFFFF);
    graphics.g.setFont(Font.getDefaultFont());
    graphics.g.drawString(text, 2, Screen.height - lineHeight + 2, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.LEFT);
  }
}
