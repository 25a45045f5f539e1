package app.core;

/** An inventory item of the level, linked to the next one. */
public final class ListEntry {
    public short id;
    public String name;
    public ListEntry next;

    public ListEntry(short id, String name, ListEntry next) {
        this.id = id;
        this.name = name;
        this.next = next;
    }
}
