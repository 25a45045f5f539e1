package app.game2;

import app.game2.com.silvershield.onepiece.TaskList;

/** A creature's plan: the event that it runs towards its targets. */
public final class Action {
	public Event event;
	public Enemy owner;
	public TaskList targets;

	public Action(Event event, Enemy owner, TaskList targets) {
		this.event = event;
		this.owner = owner;
		this.targets = targets;
	}

	/** Runs the event once the level is ready. */
	public void start() {
		if (owner.getScreen() != null) {
			GameWorld.runEvent(event, owner, targets);
		}
	}
}
