package app.core2;

import javax.microedition.lcdui.Graphics;

/** An effect at a point or carried by a monster (the aura, 111), shown for a second. */
public class Effect {
	public short type;
	public int x;
	public int y;
	public int age;
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(20);
		cinitclone();
	}
	public static void cinitclone() {
	}

	public Effect(short type, int x, int y) {
		this.type = type;
		this.x = x;
		this.y = y;
	}

	public void update() {
		age++;
	}

	public void draw(Graphics g, int x, int y) {
		if (age < 20) {
			int r = 8 + age;
			g.setColor(type == 92 ? 0xFF4020 : 0xFFE040);
			g.drawArc(x - r, y - r, 2 * r, 2 * r, 0, 360);
		}
	}
}
