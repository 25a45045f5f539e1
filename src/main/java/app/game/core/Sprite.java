package app.game.core;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A sprite sheet of equal frames in a row, fetched through RecordCache by its resource id. */
public final class Sprite {
    public int resId, frameW, frameH;

    public Sprite(int resId, int frameW, int frameH) {
        this.resId = resId;
        this.frameW = frameW;
        this.frameH = frameH;
    }

    /** Draws one frame at the point; a blank frame until the server's bytes have come. */
    public void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        Image image = image(resId);
        if (image == null || (frame + 1) * frameW > image.getWidth()) {
            g.setColor(0xC0C0C0);
            g.drawRect(x - frameW / 2, y - frameH / 2, frameW - 1, frameH - 1);
            return;
        }
        g.drawRegion(image, frame * frameW, 0, frameW, frameH, transform, x, y, anchor);
    }

    /** The image of a resource, or null while its bytes are missing or unreadable. */
    public static Image image(int resId) {
        CacheEntry entry = RecordCache.getEntry(resId);
        if (entry.image == null && entry.data != null) {
            try {
                entry.image = Image.createImage(entry.data, 0, entry.data.length);
            } catch (IllegalArgumentException e) {
                entry.data = null;
            }
        }
        return entry.image;
    }

    /** Draws a whole resource centred on the point, or a blank box of the given size. */
    public static void drawResource(Graphics g, int resId, int x, int y, int w, int h) {
        Image image = image(resId);
        if (image != null) {
            g.drawImage(image, x, y, Graphics.HCENTER | Graphics.VCENTER);
        } else {
            g.setColor(0xC0C0C0);
            g.drawRect(x - w / 2, y - h / 2, w - 1, h - 1);
        }
    }
}
