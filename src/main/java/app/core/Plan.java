package app.core;

import app.core.com.silvershield.onepiece.ActionQueue;

/** A creature's plan: the event that it runs towards its targets, shown as it begins. */
public final class Plan {
    public Event event;
    public Creature owner;
    public ActionQueue targets;

    public Plan(Event event, Creature owner, ActionQueue targets) {
        this.event = event;
        this.owner = owner;
        this.targets = targets;
        GameWorld.applyAttack(event, owner, targets);
    }
}
