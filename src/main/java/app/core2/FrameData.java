/*
 * Holds one frame's left, top, right and bottom edges as bytes plus a kind byte, all set by the
 * constructor.
 */
package app.core2;

public final class FrameData {
	public byte left;
	public byte top;
	public byte right;
	public byte bottom;
	public byte kind;
	public FrameData( final byte kind, final byte left, final byte top, final byte right, final byte bottom ) {
		this.kind = kind;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
