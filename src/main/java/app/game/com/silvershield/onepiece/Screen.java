package app.game.com.silvershield.onepiece;

/** The size of the screen and its centre; the canvas sets them. */
public final class Screen {
  public static int width = 240;
  public static int height = 320;
  public static int centerX = 120;
  public static int centerY = 160;
}
