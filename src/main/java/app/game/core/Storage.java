package app.game.core;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Keeps a short (a data block's version) in a record store of its own. */
public final class Storage {
    public static void saveShort(short value, String storeName) throws RecordStoreException {
        byte[] data = { (byte) (value >> 8), (byte) value };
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
