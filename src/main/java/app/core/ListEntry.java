package app.core;

/** An inventory item of the level, linked to the next one. */
public final class ListEntry {
    public String name;
    public ListEntry next;

    public ListEntry(String name, ListEntry next) {
        this.name = name;
        this.next = next;
    }
}
