package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

/** A queued task: its owner, the targets it is given (Shot) and the event it fires. */
public final class Task {
    public Entity owner;
    public ObjectList targets;
    public Event event;
    /** The actor that the first target names, if it is in the world. */
    public Entity target;

    public Task(Entity owner, ObjectList targets, Event event) {
        this.owner = owner;
        this.targets = targets;
        this.event = event;
        for (int i = 0; targets != null && i < targets.size() && target == null; i++) {
            Shot shot = (Shot) targets.get(i);
            for (int j = 0; j < Level.entities.size(); j++) {
                Entity e = (Entity) Level.entities.get(j);
                if (e.id == shot.id && e.team == shot.team) {
                    target = e;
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
