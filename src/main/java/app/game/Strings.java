package app.game;

/** The texts of the options menu. */
public final class Strings {
  public static String optionsTitle = "Options";
  public static String okText = "OK";
  public static String modeLabel = "Mode:";
  public static String itemsLabel = "Items:";
  public static String musicLabel = "Music";
  public static String noItemsText = "none";
  public static String musicChangedText = "Music changed";
  public static String[] modeNames = { "Fight", "Item", "Off" };
  /** The messages of modes 0 to 2, then of an item switched off (3) and on (4). */
  public static String[] optionMessages = { "Fight mode", "Item mode: ", "Fighting off", "Item off: ", "Item on: " };
}
