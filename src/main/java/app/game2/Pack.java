/*
 * Holds a kind code and a byte-sized rectangle (x, y, width, height) set by the constructor.
 */
package app.game2;

public final class Pack {
	public byte x;
	public byte y;
	public byte width;
	public byte height;
	public byte kind;
	public Pack(byte kind, byte x, byte y, byte width, byte height) {
		this.kind = kind;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
