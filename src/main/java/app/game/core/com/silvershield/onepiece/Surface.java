package app.game.core.com.silvershield.onepiece;

import javax.microedition.lcdui.Graphics;

/** The surface that the world is drawn on: the screen's Graphics, translated to the view. */
public final class Surface {
    public final Graphics g;

    public Surface(Graphics g) {
        this.g = g;
    }
}
