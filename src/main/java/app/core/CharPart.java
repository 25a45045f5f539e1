/*
 * Holds one part rectangle of an actor kind as five signed bytes relative to its feet, built by
 * MapData from the part block, and saves a short version number as a single two-byte record in a
 * named record store.
 */
package app.core;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** A part rectangle of an actor kind, relative to its feet; and the store of the block's version. */
public final class CharPart {
    public byte kind;
    public byte left;
    public byte top;
    public byte right;
    public byte bottom;

    public CharPart(byte kind, byte left, byte top, byte right, byte bottom) {
        this.kind = kind;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static void saveVersion(short version, String storeName) throws RecordStoreException {
        // The version is split high byte first: 0x0102 becomes bytes 1 and 2.
        byte[] data = { (byte) (version >> 8), (byte) version };
        RecordStore store = RecordStore.openRecordStore(storeName, true);
        try {
            // A fresh store's first record gets id 1, so later saves overwrite that one record in
            // place.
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
