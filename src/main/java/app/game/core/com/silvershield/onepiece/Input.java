package app.game.core.com.silvershield.onepiece;

import app.game.core.CacheEntry;
import app.game.core.Static;

import java.util.Enumeration;
import java.util.Hashtable;

/** Cache entries by key, on the platform's Hashtable. */
public final class Input {
    public static int value1, value2, value3, value4;
    public static boolean flag1;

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

    static { Static.regClass(69); cinitclone(); }
    public static void cinitclone() {
    }
}
