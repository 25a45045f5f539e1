package app.core.com.silvershield.onepiece;

import javax.microedition.lcdui.Graphics;

/** The surface that the world is drawn on: the screen's Graphics, translated to the view. */
public class Painter {
    public final Graphics g;

    public Painter(Graphics g) {
        this.g = g;
    }
}
