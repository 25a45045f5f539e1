package app.core;

import app.core.com.silvershield.onepiece.ObjectList;

/** Parses the character-part block: five bytes a record, kind left top right bottom. */
public final class MapData {
    public static ObjectList parts = new ObjectList();

    public static void load(byte[] data) {
        ObjectList list = new ObjectList();
        for (int i = 0; data != null && i + 5 <= data.length; i += 5) {
            list.add(new CharPart(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4]));
        }
        parts = list;
    }

    /** The rectangle of the given kind, or null before the block has come. */
    public static CharPart find(int kind) {
        for (int i = 0; i < parts.size(); i++) {
            CharPart part = (CharPart) parts.get(i);
            if (part.kind == kind) {
                return part;
            }
        }
        return null;
    }
}
