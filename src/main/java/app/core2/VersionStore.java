package app.core2;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Keeps the version of a loaded data block in a record store of its own. */
public final class VersionStore {
	public static void save(short version, String storeName) throws RecordStoreException {
		byte[] data = { (byte) (version >> 8), (byte) version };
		RecordStore store = RecordStore.openRecordStore(storeName, true);
		try {
			if (store.getNumRecords() == 0) {
				store.addRecord(data, 0, data.length);
			} else {
				store.setRecord(1, data, 0, data.length);
			}
		} finally {
			store.closeRecordStore();
		}
	}
}
