/*
 * Checks ResourceCache's static state. getEntry returns one cached entry per id and queues a
 * '/res/<id>' request in the Manager's pending list while that entry has no data. evictStale drops
 * entries that have sat idle too long by Input.now. loadVersionData reads a char-part block into
 * CharPartData and Manager.charPartVersion, or queues '/report/23' when the read fails. setUp
 * clears the cache, the requests and the clock before each test, because all three are static.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import lib.MemoryRecordStores;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;

/** The resource cache against the network class's requests, and the character-part block. */
public class ResourceCacheTest {
	/**
	 * The Manager singleton's request list, shared with the code under test.
	 */
	private final Vector pending = Manager.getInstance().pending;

	/** The block's version is saved in a record store. */
	@ClassRule
	public static final MemoryRecordStores recordStores = new MemoryRecordStores();

	@Before
	public void setUp() {
		ResourceCache.cinitclone();
		pending.removeAllElements();
		Input.now = 0L;
	}

	/**
	 * Counts exact matches of s, so a repeated request can be told apart from a single one.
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
		// The first lookup queues one request, and lookups 2 to 199 return the same entry without
		// another. The 200th lookup queues the second request. Once data is non-null, 300 more
		// lookups queue nothing.
		CacheEntry entry = ResourceCache.getEntry(10);
		assertEquals(1, count(pending, "/res/10"));
		for (int i = 1; i < 199; i++) {
			assertSame(entry, ResourceCache.getEntry(10));
		}
		assertEquals(1, count(pending, "/res/10"));
		ResourceCache.getEntry(10);
		assertEquals(2, count(pending, "/res/10"));
		entry.data = new byte[] { 1 };
		for (int i = 0; i < 300; i++) {
			ResourceCache.getEntry(10);
		}
		assertEquals(2, count(pending, "/res/10"));
	}

	@Test
	public void entriesUnusedForMoreThan600SecondsAreEvicted() {
		// Entry 1 is last used at now 0 and entry 2 at now 1000. At 601999 their idle times are
		// 601999 and 600999, and only entry 1 is dropped. Cache keys are the ids as strings.
		ResourceCache.getEntry(1);
		Input.now = 1000L;
		ResourceCache.getEntry(2);
		Input.now = 601999L;
		ResourceCache.evictStale(ResourceCache.cache, 0);
		assertNull(ResourceCache.cache.get("1"));
		assertNotNull(ResourceCache.cache.get("2"));
	}

	/**
	 * Builds the block as DataOutputStream writes it: a big-endian short version, an int length,
	 * then the raw records, which are not checked against the length.
	 */
	private static DataInputStream block(int version, int length, byte[] records) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort(version);
		out.writeInt(length);
		out.write(records);
		return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
	}

	@Test
	public void theCharPartBlockBecomesFrameDataAndItsVersionIsKept() throws Exception {
		// Ten bytes make two 5-byte records, each a part id followed by left, top, right and
		// bottom as signed bytes; part 2 is the second record.
		ResourceCache.loadVersionData(block(3, 10, new byte[] { 0, -8, -20, 8, 0, 2, -6, -16, 6, 0 }), 1);
		assertEquals(3, Manager.charPartVersion);
		FrameData part = CharPartData.find(2);
		assertEquals(-6, part.left);
		assertEquals(-16, part.top);
		assertEquals(6, part.right);
		assertEquals(0, part.bottom);
	}

	@Test
	public void aShortBlockKeepsTheWholeRecordsAndANullOrBrokenStreamIsReported() throws Exception {
		// The length says 10 but only 7 bytes follow. The whole record for part 1 is kept, the
		// 2-byte tail is dropped, and version 4 is still stored.
		ResourceCache.loadVersionData(block(4, 10, new byte[] { 1, -8, -20, 8, 0, 3, 1 }), 1);
		assertEquals(4, Manager.charPartVersion);
		assertEquals(1, CharPartData.parts.size());
		ResourceCache.loadVersionData(null, 1);
		assertEquals(1, count(pending, "/report/23"));
		assertEquals(4, Manager.charPartVersion);
		// The three bytes hold the short 5 but cut off the length int, so the read fails, a second
		// report is queued and the version stays 4.
		ResourceCache.loadVersionData(new DataInputStream(new ByteArrayInputStream(new byte[] { 0, 5, 0 })), 1);
		assertEquals(2, count(pending, "/report/23"));
		assertEquals(4, Manager.charPartVersion);
	}
}
