package app.game2;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public final class ResourceCache {
    public static Hashtable cache;

    /** Reads a data block from `stream` and hands it to the decoder; when
        `version` is 1, the part version read from the stream is stored too. */
    public static void loadData(DataInputStream stream, int version) {
        // A missing stream is reported to the network layer, and nothing is read.
        if (stream == null) {
            NetworkManager.getInstance().reportFailure((byte) 23);
            return;
        }
        try {
            short partVersion = 0;
            // Negative versions have no part version in front of the length.
            if (version >= 0) partVersion = stream.readShort();
            int len = stream.readInt();
            try {
                byte[] buf = null;
                // A length of 0 or less passes null to the decoder.
                if (len > 0) { buf = readBlock(stream, len); }
                // The stream is closed even when the decoder fails.
                DataDecoder.decode(buf);
            } finally {
                stream.close();
            }
            if (version != 1) {
                return;
            }
            // Skipped if reading, decoding or closing threw. The outer catch leaves the stored
            // version unchanged and reports the failure like a missing stream.
            NetworkManager.charPartVersion = partVersion;
            PartLoader.storeVersion(partVersion, "VerdataCharPart");
        } catch (Exception e) {
            NetworkManager.getInstance().reportFailure((byte) 23);
            return;
        }
    }

    /** Reads up to `len` bytes, growing the buffer only as data actually arrives. */
    private static byte[] readBlock(DataInputStream stream, int len) throws IOException {
        // The buffer starts at no more than 4096 bytes, so a large length header does not allocate
        // memory up front.
        byte[] chunk = new byte[Math.min(len, 4096)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = len;
        while (remaining > 0) {
            int n = stream.read(chunk, 0, Math.min(remaining, chunk.length));
            // At end of stream, the bytes read so far are returned, which may be fewer than len.
            if (n < 0) break;
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /** Cache-or-fetch: returns the entry for `id`, firing the network request on miss.
        While its data is still missing, the request is repeated every 200 calls. */
    public static CacheEntry getEntry(int id) {
        // Keys are the id in decimal. Requests cast the id to short, so ids must fit in 16 bits.
        CacheEntry entry = (CacheEntry) cache.get(String.valueOf(id));
        if (entry == null) {
            entry = new CacheEntry();
            cache.put(String.valueOf(id), entry);
            NetworkManager.getInstance().requestCacheEntry((short) id);
        }
        // The last-use time is kept in whole seconds, which is the unit evictStale compares.
        entry.lastSeen = Game.time / 1000L;
        // The first call already counts as a miss, so the repeat request goes out on the 200th
        // call without data.
        if (entry.data == null && ++entry.missCount >= 200) {
            NetworkManager.getInstance().requestCacheEntry((short) id);
            entry.missCount = 0;
        }
        return entry;
    }

    /** Evicts entries of `table` not used for more than 600 seconds. */
    public static void evictStale(Hashtable table, int tickCount) {
        Enumeration keys = table.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            CacheEntry entry = (CacheEntry) table.get(key);
            // An entry unused for 601 whole seconds or more is removed. A later getEntry recreates
            // it and requests it again.
            if (Game.time / 1000L - entry.lastSeen > 600L) {
                table.remove(key);
            }
        }
    }

    static { Static.regClass(9); cinitclone(); } public static void cinitclone() {  cache = new Hashtable();  }
}
