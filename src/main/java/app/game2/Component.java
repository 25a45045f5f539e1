package app.game2;

import app.game2.com.silvershield.onepiece.World;

/** An effect that a mob carries, drawn around it for a second (for example the aura, 111). */
public final class Component {
	public short type;
	public int age;

	public Component(short type) {
		this.type = type;
	}

	public void update() {
		age++;
	}

	public void render(World world, int x, int y) {
		if (age < 20) {
			int r = 8 + age;
			world.g.setColor(0xFFE040);
			world.g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
		}
	}
}
