package app.game.core;

import app.game.core.com.silvershield.onepiece.Frame;
import app.game.core.com.silvershield.onepiece.ObjectList;

/** The character-part block: five bytes a record, kind left top right bottom. */
public final class CharParts {
    /** The parsed records (Frame), the rectangles that the actors of each kind are drawn with. */
    public static ObjectList parts = new ObjectList();

    public static void load(byte[] data) {
        ObjectList list = new ObjectList();
        for (int i = 0; data != null && i + 5 <= data.length; i += 5) {
            list.add(new Frame(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4]));
        }
        parts = list;
    }

    /** The record of the given kind, or null before the block has come. */
    public static Frame find(int kind) {
        for (int i = 0; i < parts.size(); i++) {
            Frame part = (Frame) parts.get(i);
            if (part.kind == kind) {
                return part;
            }
        }
        return null;
    }
}
