package app.core2.com.silvershield.onepiece;

/** The surface that the world is drawn on: the screen's Graphics, translated to the view. */
public class Graphics {
	public final javax.microedition.lcdui.Graphics g;

	public Graphics(javax.microedition.lcdui.Graphics g) {
		this.g = g;
	}
}
