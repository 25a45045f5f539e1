package app.game2;

/** An event that a creature runs. */
public class Event extends GameEvent {
	public Event(short id, String text) {
		super(id, text);
	}
}
