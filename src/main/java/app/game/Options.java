package app.game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/** Keeps the options of GameState in the record store "Options". */
public final class Options {
  public static final String STORE = "Options";

  public static void save() {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeInt(GameState.fightMode);
      out.writeInt(GameState.stance);
      out.writeInt(GameState.equipped);
      out.writeByte(GameState.music);
      byte[] data = bytes.toByteArray();
      RecordStore store = RecordStore.openRecordStore(STORE, true);
      try {
        if (store.getNumRecords() == 0) {
          store.addRecord(data, 0, data.length);
        } else {
          store.setRecord(1, data, 0, data.length);
        }
      } finally {
        store.closeRecordStore();
      }
    } catch (IOException e) {
      // a byte array stream does not fail
    } catch (RecordStoreException e) {
      // the options stay as they are for this run
    }
  }

  /** Reads the saved options into GameState; without a saved record it keeps the defaults. */
  public static void load() {
    try {
      RecordStore store = RecordStore.openRecordStore(STORE, true);
      try {
        if (store.getNumRecords() > 0) {
          DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
          GameState.fightMode = in.readInt();
          GameState.stance = in.readInt();
          GameState.equipped = in.readInt();
          GameState.music = in.readByte();
        }
      } finally {
        store.closeRecordStore();
      }
    } catch (IOException e) {
      // a short record keeps the defaults
    } catch (RecordStoreException e) {
      // no store: the defaults stay
    }
  }
}
