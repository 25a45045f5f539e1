package app.game;

import app.game.com.silvershield.onepiece.ObjectList;

/** A queued order: its owner, its targets (Projectile) and the event it fires. */
public final class Order {
  public Entity owner;
  public ObjectList affected;
  public Message action;
  /** The entity that the first target names, if it is in the world. */
  public Entity target;

  public Order(Entity owner, ObjectList affected, Message action) {
    this.owner = owner;
    this.affected = affected;
    this.action = action;
    if (affected != null && affected.size() > 0) {
      Projectile first = (Projectile) affected.elementAt(0);
      target = Entity.find(first.id, first.layer);
    }
  }

  /** The owner drops the order if it is the one that it is on. */
  public void cancel() {
    if (owner.currentOrder == this) {
      owner.currentOrder = null;
    }
  }
}
