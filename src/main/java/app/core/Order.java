package app.core;

import app.core.com.silvershield.onepiece.ActionQueue;

/** A creature's queued order: the event it runs towards its targets. */
public final class Order extends Task {
    public Order(Creature owner, ActionQueue targets, Event event) {
        super(owner, targets, event);
    }
}
