package app.core2;

import app.core2.com.silvershield.onepiece.ObjectList;

/** Decodes the character-part block: five bytes a record, kind left top right bottom. */
public final class CharPartData {
	/** The parsed records, the rectangles that the actors of each kind are drawn with. */
	public static ObjectList parts = new ObjectList();

	public static void load(byte[] data) {
		ObjectList list = new ObjectList();
		for (int i = 0; data != null && i + 5 <= data.length; i += 5) {
			list.add(new FrameData(data[i], data[i + 1], data[i + 2], data[i + 3], data[i + 4]));
		}
		parts = list;
	}

	/** The record of the given kind, or null before the block has come. */
	public static FrameData find(int kind) {
		for (int i = 0; i < parts.size(); i++) {
			FrameData part = (FrameData) parts.get(i);
			if (part.kind == kind) {
				return part;
			}
		}
		return null;
	}
}
