package app.core;

/** An event that a creature runs. */
public class Event extends Target {
    public Event(short id, String text) {
        super(id, text);
    }
}
