package app.game2;

import app.game2.com.silvershield.onepiece.ObjectList;

/** Decodes the character-part block: five bytes a record, kind left top right bottom. */
public final class DataDecoder {
	/** The parsed records (Pack), the rectangles that the actors of each kind are drawn with. */
	public static ObjectList parts = new ObjectList();

	public static void decode(byte[] data) {
		ObjectList list = new ObjectList();
		for (int i = 0; data != null && i + 5 <= data.length; i += 5) {
			list.add(new Pack(data[i], data[i + 1], data[i + 2], (byte) (data[i + 3] - data[i + 1]),
				(byte) (data[i + 4] - data[i + 2])));
		}
		parts = list;
	}

	/** The record of the given kind, or null before the block has come. */
	public static Pack find(int kind) {
		for (int i = 0; i < parts.size(); i++) {
			Pack pack = (Pack) parts.get(i);
			if (pack.kind == kind) {
				return pack;
			}
		}
		return null;
	}
}
