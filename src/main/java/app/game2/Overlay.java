package app.game2;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** The message line: the last event's text, shown for a few seconds. */
public final class Overlay {
	public String text;
	public long until;

	public void show(String text) {
		this.text = text;
		this.until = Game.time + 3000L;
	}

	public void draw(Graphics g, int width, int height) {
		if (text == null || Game.time >= until) {
			return;
		}
		int h = Font.getDefaultFont().getHeight() + 4;
		g.setColor(0x000000);
		g.fillRect(0, height - h, width, h);
		g.setColor(0xFFFFFF);
		g.drawString(text, 2, height - h + 2, Graphics.TOP | Graphics.LEFT);
	}
}
