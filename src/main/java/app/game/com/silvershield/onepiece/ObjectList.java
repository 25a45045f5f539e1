package app.game.com.silvershield.onepiece;

import java.util.Vector;

/** An ordered list of objects, on the platform's Vector. */
public class ObjectList {
  private final Vector items = new Vector();

  public void add(Object item) {
    items.addElement(item);
  }

  public void addElement(Object item) {
    items.addElement(item);
  }

  public Object get(int index) {
    return items.elementAt(index);
  }

  /** The element at the index, or null past the end. */
  public Object elementAt(int index) {
    return index < items.size() ? items.elementAt(index) : null;
  }

  public void remove(Object item) {
    items.removeElement(item);
  }

  public void removeElement(Object item) {
    items.removeElement(item);
  }

  public void removeElementAt(int index) {
    items.removeElementAt(index);
  }

  public void removeAllElements() {
    items.removeAllElements();
  }

  public int size() {
    return items.size();
  }
}
