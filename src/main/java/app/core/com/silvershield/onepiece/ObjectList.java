/*
 * Wraps java.util.Vector in an ordered list; remove drops only the first element that equals the
 * argument, and get and removeAt throw outside 0..size()-1.
 */
package app.core.com.silvershield.onepiece;

import java.util.Vector;

/** An ordered list of objects, on the platform's Vector. */
public class ObjectList {
    private final Vector items = new Vector();

    public void add(Object item) {
        items.addElement(item);
    }

    public Object get(int index) {
        return items.elementAt(index);
    }

    public void remove(Object item) {
        items.removeElement(item);
    }

    public void removeAt(int index) {
        items.removeElementAt(index);
    }

    public int size() {
        return items.size();
    }

    public void clear() {
        items.removeAllElements();
    }
}
