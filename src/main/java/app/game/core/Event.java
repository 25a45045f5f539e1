package app.game.core;

/** An event that an actor runs: its source and the text that it shows. */
public class Event {
    static Object data1, data2, data3, data4, data5;

    public short sourceId;
    public String text;

    public Event(short sourceId, String text) {
        this.sourceId = sourceId;
        this.text = text;
    }

    static { Static.regClass(25); cinitclone(); }
    static void cinitclone() {
    }
}
