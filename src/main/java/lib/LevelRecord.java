package lib;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * One record of level.txt: a line of fields separated by blanks, the record type first and free
 * text last. Blank lines and lines starting with # are no records.
 */
public final class LevelRecord {
	public final String type;
	private final String line;
	private final Vector starts = new Vector();

	public LevelRecord(String line) {
		this.line = line;
		for (int i = 0; i < line.length(); i++) {
			if (line.charAt(i) != ' ' && (i == 0 || line.charAt(i - 1) == ' ')) {
				starts.addElement(new Integer(i));
			}
		}
		type = field(0);
	}

	/** The number of fields, the type included. */
	public int count() {
		return starts.size();
	}

	/** Field i (0 is the type), or "" past the last. */
	public String field(int i) {
		if (i >= count()) {
			return "";
		}
		int start = ((Integer) starts.elementAt(i)).intValue();
		int end = line.indexOf(' ', start);
		return end < 0 ? line.substring(start) : line.substring(start, end);
	}

	public int num(int i) {
		return Integer.parseInt(field(i));
	}

	/** The rest of the line from field i on, or "" past the last. */
	public String text(int i) {
		return i < count() ? line.substring(((Integer) starts.elementAt(i)).intValue()).trim() : "";
	}

	/** Reads every record of a level file (UTF-8). */
	public static Vector read(InputStream in) throws IOException {
		InputStreamReader reader = new InputStreamReader(in, "UTF-8");
		Vector records = new Vector();
		StringBuffer line = new StringBuffer();
		for (int c = reader.read();; c = reader.read()) {
			if (c == '\n' || c == -1) {
				String s = line.toString().replace('\t', ' ').replace('\r', ' ').trim();
				if (s.length() > 0 && s.charAt(0) != '#') {
					records.addElement(new LevelRecord(s));
				}
				line.setLength(0);
				if (c == -1) {
					break;
				}
			} else {
				line.append((char) c);
			}
		}
		reader.close();
		return records;
	}
}
