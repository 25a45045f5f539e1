package app.core;

import app.core.com.silvershield.onepiece.ObjectList;

/** A queued task: its owner, its targets (Bid) and the event it fires. */
public class Task {
    public Actor owner;
    public ObjectList params;
    public Target target;
    /** The actor that the first target names, if it is in the world. */
    public Actor targetEntity;

    public Task(Actor owner, ObjectList params, Target target) {
        this.owner = owner;
        this.params = params;
        this.target = target;
        if (params != null && params.size() > 0) {
            Bid bid = (Bid) params.get(0);
            for (int i = 0; i < World.actors.size(); i++) {
                Actor a = (Actor) World.actors.get(i);
                if (a.id == bid.id && a.side == bid.side) {
                    targetEntity = a;
                    break;
                }
            }
        }
    }

    /** The owner drops the task if it is the one that it is on. */
    public void cancel() {
        if (owner.currentTask == this) {
            owner.currentTask = null;
        }
    }
}
