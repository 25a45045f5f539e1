/*
 * Reads map data blocks from a stream and keeps a cache of per-sprite entries keyed by the decimal
 * text of the id. loadData reads a short version when resourceId is not negative, then an int
 * length and that many bytes, and passes them to MapData.load. Only resource 1 keeps its version.
 * getEntry creates entries on demand and requests missing data from Manager, and purgeStale drops
 * entries not accessed for over 600 seconds.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class ResourceLoader {
    public static Hashtable cache;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        cache = new Hashtable();
    }

    public static void loadData(DataInputStream dataInputStream, int resourceId) {
        if (dataInputStream == null) {
            Manager.getInstance().notifyError((byte) 23);
            return;
        }
        try {
            short version = 0;
            if (resourceId >= 0) {
                version = dataInputStream.readShort();
            }
            int dataLength = dataInputStream.readInt();
            try {
                byte[] data = null;
                // A length of zero or less passes null to MapData.load.
                if (dataLength > 0) {
                    data = readBytes(dataInputStream, dataLength);
                }
                MapData.load(data);
            } finally {
                // Closes the stream even when reading or loading throws.
                dataInputStream.close();
            }
            if (resourceId != 1) {
                return;
            }
            // Only resource 1 carries the character part version
            Manager.charPartVersion = version;
            CharPart.saveVersion(version, "VerdataCharPart");
        } catch (Exception e) {
            // A block that fails to read or load is reported like a missing one; its version is
            // not kept.
            Manager.getInstance().notifyError((byte) 23);
        }
    }

    /**
     * read may return fewer bytes than asked, so it loops in chunks of at most 4096. Example:
     * 10000 bytes take at least three reads (4096, 4096, 1808). An early end throws EOFException.
     */
    private static byte[] readBytes(DataInputStream in, int length) throws IOException {
        byte[] chunk = new byte[Math.min(length, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }
    /**
     * lastAccess is stored in seconds. The first access requests the resource, and each run of 200
     * accesses without data requests it again.
     */
    public static CacheEntry getEntry(int spriteId) {
        CacheEntry entry;
        if ((entry = (CacheEntry) cache.get(String.valueOf(spriteId))) == null) {
            entry = new CacheEntry();
            cache.put(String.valueOf(spriteId), entry);
            Manager.getInstance().requestResource((short) spriteId); // Request on first access
        }
        entry.lastAccess = Input.now / 1000;
        if (entry.data == null) {
            entry.missCount++;
            if (entry.missCount >= 200) { // Request again after 200 accesses without data
                Manager.getInstance().requestResource((short) spriteId);
                entry.missCount = 0;
            }
        }
        return entry;
    }
    public static void purgeStale(Hashtable cache, int threshold) {
        Enumeration enumeration = cache.keys();
        while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            CacheEntry entry = (CacheEntry) cache.get(key);
            // Example: lastAccess 1000 and Input.now 1601000 ms give 601 seconds, so the entry is
            // removed.
            if (Input.now / 1000 - entry.lastAccess > 600) { // Time-out after 10 minutes
                cache.remove(key);
            }
        }
    }
}
