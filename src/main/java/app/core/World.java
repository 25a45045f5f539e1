package app.core;

import app.core.com.silvershield.onepiece.ObjectList;

/** The actors (player, monsters, creatures), the free carriers and the held items. */
public final class World {
    public static ObjectList actors = new ObjectList();
    public static ObjectList carriers = new ObjectList();
    public static ListEntry holdList;
}
