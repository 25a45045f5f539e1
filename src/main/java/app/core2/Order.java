package app.core2;

import app.core2.com.silvershield.onepiece.ObjectList;

/** A queued order: its owner, the targets it is given (UnitEntry) and the event it fires. */
public final class Order {
	public Actor owner;
	public ObjectList params;
	public Event event;
	/** The actor that the first target names, while the order is not cancelled. */
	public Actor target;

	public Order(Actor owner, ObjectList params, Event event) {
		this.owner = owner;
		this.params = params;
		this.event = event;
		if (params != null && params.size() > 0) {
			UnitEntry entry = (UnitEntry) params.get(0);
			target = Actor.find(entry.id, entry.faction);
		}
	}

	/** The order stays with its owner but loses its target. */
	public void cancel() {
		target = null;
	}
}
