package app.game.core;

import app.game.core.com.silvershield.onepiece.ObjectList;

/** An actor's queue of pending tasks, oldest first. */
public final class Scheduler extends ObjectList {
    public void schedule(Task task) {
        add(task);
    }
}
