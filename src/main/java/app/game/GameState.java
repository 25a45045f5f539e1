package app.game;

import app.game.com.silvershield.onepiece.ObjectList;

/** The player's state and options: inventory, fight mode, stance, equipment and music. */
public final class GameState {
  public static ObjectList inventory = new ObjectList();
  public static int fightMode;
  public static int stance;
  public static int equipped;
  public static byte music;
}
