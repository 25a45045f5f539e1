package app.core2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The message line: the last event's text, shown for a few seconds. */
public class ListEntry {
	public String text;
	public long until;
	public static int value1;
	public static int value2;
	public static int value3;
	public static int value4;
	public static int value5;
	static {
		Static.regClass(81);
		cinitclone();
	}
	public static void cinitclone() {
	}

	public void show(String text) {
		this.text = text;
		this.until = Input.now + 3000L;
	}

	public void draw(Graphics g, int width, int height) {
		if (text == null || Input.now >= until) {
			return;
		}
		int h = Font.getDefaultFont().getHeight() + 4;
		g.setColor(0x000000);
		g.fillRect(0, height - h, width, h);
		g.setColor(0xFFFFFF);
		g.drawString(text, 2, height - h + 2, Graphics.TOP | Graphics.LEFT);
	}
}
