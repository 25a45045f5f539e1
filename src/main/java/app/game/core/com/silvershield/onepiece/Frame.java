package app.game.core.com.silvershield.onepiece;

/** One character-part record: the rectangle that the actors of a kind are drawn with, from their feet. */
public final class Frame {
    public final byte kind, left, top, right, bottom;

    public Frame(byte kind, byte left, byte top, byte right, byte bottom) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
