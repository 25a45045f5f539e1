package app.game;

import app.game.com.silvershield.onepiece.Graphics;

/** An effect that a monster carries, drawn around it for a second (for example the aura, 111). */
public final class Attachment {
  public short type;
  public int age;

  public Attachment(short type) {
    this.type = type;
  }

  public void update() {
    age++;
  }

  public void draw(Graphics canvas, int x, int y) {
    if (age < 20) {
      int radius = 8 + age;
      canvas.setColor(0xFFE040);
      canvas.g.drawArc(x - radius, y - radius, 2 * radius, 2 * radius, 0, 360);
    }
  }
}
