package app.game;

import app.game.com.silvershield.onepiece.Fonts;
import app.game.com.silvershield.onepiece.Graphics;

/** A button of a menu: its label and the tag that it hands to the menu's applyOption. */
public final class ListEntry {
  public static final int WIDTH = 60;
  public static final int HEIGHT = 20;

  public String label;
  public int tag;
  public ItemMenu owner;
  public boolean focused;
  public int posX;
  public int posY;

  public ListEntry(String label, int tag, ItemMenu owner) {
    this.label = label;
    this.tag = tag;
    this.owner = owner;
  }

  public void activate() {
    owner.applyOption(tag, 0);
  }

  /** Draws the button centred on the point, lit while focused. */
  public void draw(Graphics graphics, int x, int y) {
    graphics.setColor(focused ? 0xE08020 : 0x604020);
    graphics.fillRoundRect(x - WIDTH / 2, y - HEIGHT / 2, WIDTH, HEIGHT, 6, 6);
    Fonts.labelFont.drawString(graphics, label, x, y - HEIGHT / 2 + 3, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER);
  }
}
