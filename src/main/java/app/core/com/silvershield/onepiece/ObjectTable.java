package app.core.com.silvershield.onepiece;

import java.util.Enumeration;
import java.util.Hashtable;

import app.core.CacheEntry;

/** Cache entries by key, on the platform's Hashtable. */
public class ObjectTable {
    private final Hashtable entries = new Hashtable();

    public Object get(String key) {
        return entries.get(key);
    }

    public void put(String key, CacheEntry entry) {
        entries.put(key, entry);
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public Enumeration keys() {
        return entries.keys();
    }
}
