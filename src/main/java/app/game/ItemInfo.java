package app.game;

/** What the menu shows of an item: its name and icon. */
public class ItemInfo {
  public String name;
  public int iconIndex;
}
