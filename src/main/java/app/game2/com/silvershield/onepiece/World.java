package app.game2.com.silvershield.onepiece;

import javax.microedition.lcdui.Graphics;

/** The surface that the world is drawn on: the screen's Graphics, translated to the view. */
public class World {
	public final Graphics g;

	public World(Graphics g) {
		this.g = g;
	}
}
