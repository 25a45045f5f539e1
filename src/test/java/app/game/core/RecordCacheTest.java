/*
 * Tests RecordCache's request and purge rules, and how readPayload turns a character-part block
 * into CharParts entries. setUp loads an empty level so that Level.step can run. It then resets
 * the cache's static state with cinitclone and clears the pending list, which the tests count by
 * exact path. The block helper writes a short version, an int length and the record bytes. A
 * readable block sets Connection.charPartVersion, while a null or cut-off stream queues /report/23
 * and keeps the old version.
 */
package app.game.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.game.core.com.silvershield.onepiece.Frame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import lib.MemoryRecordStores;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/** The record cache against the connection's requests, and the character-part block. */
public class RecordCacheTest {
    /**
     * The connection's own request Vector, read here and cleared before each test.
     */
    private final Vector pending = Connection.get().pending;

    /** The block's version is saved in a record store. */
    @ClassRule
    public static final MemoryRecordStores recordStores = new MemoryRecordStores();

    @Before
    public void setUp() throws Exception {
        LevelTest.load("");
        RecordCache.cinitclone();
        pending.removeAllElements();
    }

    /**
     * Counts exact string matches, so repeated requests for one path are each counted.
     */
    private static int count(Vector v, String s) {
        int n = 0;
        for (int i = 0; i < v.size(); i++) {
            n += s.equals(v.elementAt(i)) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aMissingEntryIsRequestedOnFirstUseAndAgainAfter200Misses() {
        // The first call queues /res/10. Calls 2 to 199 return the same entry without a request,
        // and call 200 queues a second.
        CacheEntry entry = RecordCache.getEntry(10);
        assertEquals(1, count(pending, "/res/10"));
        for (int i = 1; i < 199; i++) {
            assertSame(entry, RecordCache.getEntry(10));
        }
        assertEquals(1, count(pending, "/res/10"));
        RecordCache.getEntry(10);
        assertEquals(2, count(pending, "/res/10"));
        // Once the entry holds data, 300 more calls queue nothing.
        entry.data = new byte[] { 1 };
        for (int i = 0; i < 300; i++) {
            RecordCache.getEntry(10);
        }
        assertEquals(2, count(pending, "/res/10"));
    }

    @Test
    public void theLoopPurgesEntriesUnusedForMoreThan600Seconds() {
        RecordCache.getEntry(1);
        Game.time = 1000L;
        RecordCache.getEntry(2);
        // 601000 - 299 * 50 = 586050. After 299 steps entry 1 is still cached; the 300th step
        // purges it, while entry 2, read 1000 later, stays.
        Game.time = 601000L - 299 * 50L;
        LevelTest.ticks(299);
        assertNotNull(RecordCache.cache.get("1"));
        LevelTest.ticks(1);
        assertNull(RecordCache.cache.get("1"));
        assertNotNull(RecordCache.cache.get("2"));
    }

    private static DataInputStream block(int version, int length, byte[] records) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(version);
        out.writeInt(length);
        out.write(records);
        return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
    }

    @Test
    public void theCharPartBlockBecomesPartRectanglesAndItsVersionIsKept() throws Exception {
        // Ten bytes make two records of five: an id, then four signed bytes. Part 2 reads left -6,
        // top -16 and right 6.
        RecordCache.readPayload(block(3, 10, new byte[] { 0, -8, -20, 8, 0, 2, -6, -16, 6, 0 }), 1);
        assertEquals(3, Connection.charPartVersion);
        Frame part = CharParts.find(2);
        assertEquals(-6, part.left);
        assertEquals(-16, part.top);
        assertEquals(6, part.right);
        assertEquals(2, CharParts.parts.size());
    }

    @Test
    public void aShortBlockKeepsTheWholeRecordsAndANullOrBrokenStreamIsReported() throws Exception {
        // The length claims 10 but only 7 bytes follow, so the one whole record is kept and the 2
        // left over are dropped.
        RecordCache.readPayload(block(4, 10, new byte[] { 1, -8, -20, 8, 0, 3, 1 }), 1);
        assertEquals(4, Connection.charPartVersion);
        assertEquals(1, CharParts.parts.size());
        RecordCache.readPayload(null, 1);
        assertEquals(1, count(pending, "/report/23"));
        assertEquals(4, Connection.charPartVersion);
        // Bytes 0, 5 give the version, but the int length is cut short, so this stream is reported
        // too.
        RecordCache.readPayload(new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 5, 0 })), 1);
        assertEquals(2, count(pending, "/report/23"));
        assertEquals(4, Connection.charPartVersion);
    }
}
