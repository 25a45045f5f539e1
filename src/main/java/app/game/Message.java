package app.game;

/** An event: its id and the text it shows on the message line. */
public final class Message {
  public short id;
  public String text;

  public Message(short id, String text) {
    this.id = id;
    this.text = text;
  }
}
