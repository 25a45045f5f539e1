/*
 * Caches `CacheEntry` records by id and loads the character-part payload from a stream. `getEntry`
 * creates an empty entry and asks `Connection` for the record, which fills `data` later; it
 * re-asks after 200 calls without data. `purgeStale` drops entries by last-use age in seconds.
 * `readPayload` reads an optional version and a sized byte block, passes it to `CharParts.load`,
 * and stores the version only for request 1.
 */
package app.game.core;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class RecordCache {

    /**
     * Keys are the decimal string of the record id (`id + ""`), so lookups must use the same form.
     */
    public static Hashtable cache;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public static void cinitclone() {
        cache = new Hashtable();
    }

    public static void readPayload(DataInputStream stream, int request) {
        // A missing stream is treated as a failed download and re-requested with request code 23.
        if (stream == null) {
            Connection.get().sendRequest((byte) 23);
            return;
        }
        try {
            short version = 0;
            // Only non-negative request codes carry a leading version short.
            if (request >= 0) version = stream.readShort();
            int size = stream.readInt();
            try {
                byte[] raw = null;
                if (size > 0) {
                    raw = readBytes(stream, size);
                }
                // With a size of 0 or less, load receives null. The stream is closed even when
                // load fails.
                CharParts.load(raw);
            } finally {
                stream.close();
            }
            if (request != 1) return;
            Connection.charPartVersion = version;
            Storage.saveShort(version, "VerdataCharPart");
        } catch (Exception e) {
            // A payload that fails to read or load is reported like a missing one; its version is
            // not stored.
            Connection.get().sendRequest((byte) 23);
        }
    }

    /**
     * Reads up to `size` bytes in 4096-byte chunks; 10000 bytes come in as 4096, 4096 and 1808. At
     * end of stream it stops early and returns fewer bytes.
     */
    private static byte[] readBytes(DataInputStream stream, int size) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int remaining = size;
        while (remaining > 0) {
            int n = stream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) break;
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * Every call refreshes `lastUsed` in seconds. The 200-call miss counter limits repeat requests
     * while `data` is still null.
     */
    public static CacheEntry getEntry(int id) {
        CacheEntry entry = (CacheEntry) cache.get(id + "");
        if (entry == null) {
            entry = new CacheEntry();
            cache.put(id + "", entry);
            Connection.get().requestRecord((short) id);
        }
        entry.lastUsed = Game.time / 1000L;
        if (entry.data == null) {
            entry.misses++;
            if (entry.misses >= 200) {
                Connection.get().requestRecord((short) id);
                entry.misses = 0;
            }
        }
        return entry;
    }

    public static void purgeStale(Hashtable cached, int purgeAge) {
        Enumeration keys = cached.keys();
        while (keys.hasMoreElements()) {
            String name = (String) keys.nextElement();
            CacheEntry entry = (CacheEntry) cached.get(name);
            // Removes entries not used for more than purgeAge seconds.
            if ((Game.time / 1000L - entry.lastUsed) > purgeAge) cached.remove(name);
        }
    }

}
