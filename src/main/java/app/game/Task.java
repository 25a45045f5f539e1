package app.game;

import app.game.com.silvershield.onepiece.ObjectList;

/** A creature's task: the message that it says to its targets. */
public final class Task {
  public Message message;
  public Creature owner;
  public ObjectList targets;

  public Task(Message message, Creature owner, ObjectList targets) {
    this.message = message;
    this.owner = owner;
    this.targets = targets;
  }

  /** Runs the message once the level is ready. */
  public void start() {
    if (owner.getHud() != null) {
      World.performAction(message, owner, targets);
    }
  }
}
