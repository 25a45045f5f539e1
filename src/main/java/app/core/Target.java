package app.core;

/** An event that a task fires: its id and the text it shows. */
public class Target {
    public short id;
    public String text;

    public Target(short id, String text) {
        this.id = id;
        this.text = text;
    }
}
