package app.game2;

import app.game2.com.silvershield.onepiece.ObjectList;

/** A queued task: its owner, the targets it is given (Shot) and the event it fires. */
public final class ActionTask {
	public Entity owner;
	public ObjectList params;
	public GameEvent event;
	/** The entity that the first target names, if it is in the world. */
	public Entity target;

	public ActionTask(Entity owner, ObjectList params, GameEvent event) {
		this.owner = owner;
		this.params = params;
		this.event = event;
		if (params != null && params.size() > 0) {
			Shot shot = (Shot) params.get(0);
			target = Entity.find(shot.id, shot.team);
		}
	}

	/** The owner drops the task if it is the one that it is on. */
	public void cancel() {
		if (owner.currentTask == this) {
			owner.currentTask = null;
		}
	}
}
