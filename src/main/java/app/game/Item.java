package app.game;

import app.game.com.silvershield.onepiece.Graphics;

/** An inventory item from the level: id, slot (-1: none), category, icon and name. */
public final class Item extends ItemInfo {
  public short itemId;
  public int slot;
  public int category;

  public Item(short itemId, int slot, int category, int iconIndex, String name) {
    this.itemId = itemId;
    this.slot = slot;
    this.category = category;
    this.iconIndex = iconIndex;
    this.name = name;
  }

  /** The inventory's item of the id, or null. */
  public static ItemInfo getInfo(short itemId) {
    for (int i = 0; i < GameState.inventory.size(); i++) {
      Item item = (Item) GameState.inventory.elementAt(i);
      if (item.itemId == itemId) {
        return item;
      }
    }
    return null;
  }

  /** The icon is missing art: a blank placeholder box with its number, centred on the point. */
  public static void drawIcon(Graphics graphics, int x, int y, int iconIndex) {
    graphics.setColor(0x8080C0);
    graphics.fillRect(x - 10, y - 10, 20, 20);
    graphics.setColor(0xFFFFFF);
    graphics.g.drawString(String.valueOf(iconIndex), x, y - 6, javax.microedition.lcdui.Graphics.TOP | javax.microedition.lcdui.Graphics.HCENTER);
  }
}
