package app.core2;

import app.core2.com.silvershield.onepiece.ObjectList;

/** A creature's plan: the event that it runs towards its targets. */
public final class ScriptedAction {
	public Event event;
	public Creature owner;
	public ObjectList targets;

	public ScriptedAction(Event event, Creature owner, ObjectList targets) {
		this.event = event;
		this.owner = owner;
		this.targets = targets;
	}

	/** Runs the event once the map is there. */
	public void start() {
		if (owner.getOverlay() != null) {
			World.dispatch(event, owner, targets);
		}
	}
}
