package app.core;

import app.core.com.silvershield.onepiece.Painter;

/** An effect that a monster carries, drawn around it for a second (for example the aura, 111). */
public final class EffectLink {
    public short type;
    public int age;

    public EffectLink(short type) {
        this.type = type;
    }

    public void update() {
        age++;
    }

    public void draw(Painter painter, int x, int y) {
        if (age < 20) {
            int r = 8 + age;
            painter.g.setColor(0xFFE040);
            painter.g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
        }
    }
}
