package app.game2;

/** An event that a task fires: its id and the text it shows. */
public class GameEvent {
	public short id;
	public String text;

	public GameEvent(short id, String text) {
		this.id = id;
		this.text = text;
	}
}
