package app.game;

import java.util.Vector;

/** Registry of the class indices that this build's classes record as they are loaded. */
public final class Static {
  private static Vector staticvector = new Vector();

  /** Appends the index; entries stay in registration order. */
  public static void regClass(int i) {
    staticvector.addElement(new Integer(i));
  }
}
