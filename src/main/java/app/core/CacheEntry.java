package app.core;

import javax.microedition.lcdui.Image;

/** One cached resource: the server's bytes once they arrive, and the image made from them. */
public final class CacheEntry {
    public byte[] data;
    public long lastAccess;
    public int missCount;
    public Image image;
}
