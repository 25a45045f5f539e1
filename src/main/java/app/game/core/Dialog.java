/*
 * Bundles an Action with the Actor that owns it and its target list; show passes all three
 * unchanged to Level.applyEvent. Class initialization calls Static.regClass(19).
 */
package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

/** A creature's dialog: the event that it runs towards its targets. */
public final class Dialog {
    static Object data1;

    public Action action;
    public Actor owner;
    public ObjectList targets;

    public Dialog(Action action, Actor owner, ObjectList targets) {
        this.action = action;
        this.owner = owner;
        this.targets = targets;
    }

    public void show() {
        Level.applyEvent(action, owner, targets);
    }

    static { Static.regClass(19); cinitclone(); }
    static void cinitclone() {
    }
}
