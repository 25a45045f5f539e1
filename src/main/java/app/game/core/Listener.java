package app.game.core;

import javax.microedition.lcdui.Graphics;

/** An effect that a monster carries, drawn around it for a second (for example the aura, 111). */
public final class Listener {
    public short type;
    public int age;

    public Listener(short type) {
        this.type = type;
    }

    public void update() {
        age++;
    }

    public void draw(Graphics g, int x, int y) {
        if (age < 20) {
            int r = 8 + age;
            g.setColor(0xFFE040);
            g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
        }
    }
}
