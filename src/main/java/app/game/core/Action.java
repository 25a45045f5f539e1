package app.game.core;

/** A creature's planned event: one of its idle lines. */
public final class Action extends Event {
    static Object data1, data2;

    public Action(short sourceId, String text) {
        super(sourceId, text);
    }

    static { Static.regClass(77); cinitclone(); }
    static void cinitclone() {
    }
}
