/*
 * Keeps CacheEntry objects in a static Hashtable keyed by the decimal string of their id. getEntry
 * creates a placeholder and asks the Manager for the data on the first lookup, asks again after
 * 200 lookups that still find no data, and stamps each access in seconds. evictStale drops entries
 * left unread for more than 600 seconds. loadVersionData reads a separate block, optionally
 * versioned, and hands its bytes to CharPartData.
 */
package app.core2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class ResourceCache {

    public static Hashtable cache;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        ResourceCache.cache = new Hashtable();
    }

    /**
     * A negative mode means the block has no leading version short. Only mode 1 stores the
     * version, both in Manager.charPartVersion and in VersionStore. A null stream is reported with
     * the same code 23 as a failed read.
     */
    public static void loadVersionData(DataInputStream stream, int mode) {
        if (stream == null) {
            Manager.getInstance().reportError((byte) 23);
        } else {
            try {
                short version = 0;
                if (mode >= 0) {
                    version = stream.readShort();
                }
                int length = stream.readInt();
                // The stream is closed even when CharPartData.load fails; a length of 0 or less
                // passes null.
                try {
                    byte[] data = null;
                    if (length > 0) {
                        data = readBytes(stream, length);
                    }
                    CharPartData.load(data);
                } finally {
                    stream.close();
                }
                if (mode == 1) {
                    Manager.charPartVersion = version;
                    VersionStore.save(version, "VerdataCharPart");
                }
            } catch (Exception e) {
                // A block that fails to read or load is reported like a missing one; its version
                // is not saved.
                Manager.getInstance().reportError((byte) 23);
            }
        }
    }

    /**
     * Copies through a buffer of at most 8192 bytes. For example, length 20000 reads 8192, 8192
     * and then 3616 bytes. If the stream ends early, the returned array is shorter than length.
     */
    private static byte[] readBytes(DataInputStream stream, int length) throws IOException {
        int chunk = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk);
        byte[] buf = new byte[chunk];
        int remaining = length;
        while (remaining > 0) {
            int n = stream.read(buf, 0, Math.min(remaining, buf.length));
            if (n < 0) {
                break;
            }
            out.write(buf, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Repeated lookups of the same id share one entry. The request to the Manager narrows id to
     * short.
     */
    public static CacheEntry getEntry(int id) {
        CacheEntry entry = (CacheEntry) ResourceCache.cache.get(String.valueOf(id));
        if (entry == null) {
            entry = new CacheEntry();
            ResourceCache.cache.put(String.valueOf(id), entry);
            Manager.getInstance().requestEntry((short) id);
        }

        entry.lastAccess = Input.now / 1000L;
        if (entry.data == null) {
            entry.misses++;
            // ask again after many lookups without data
            if (entry.misses >= 200) {
                Manager.getInstance().requestEntry((short) id);
                entry.misses = 0;
            }
        }

        return entry;
    }

    /**
     * Age is measured in whole seconds from lastAccess. For example, an entry stamped at 1000
     * survives at 1600 and is removed at 1601.
     */
    public static void evictStale(Hashtable map, int mode) {
        Enumeration keys = map.keys();

        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            CacheEntry entry = (CacheEntry) map.get(key);
            if (Input.now / 1000L - entry.lastAccess <= 600L) {
                // entry still fresh
            } else {
                map.remove(key);
            }
        }

    }
}
