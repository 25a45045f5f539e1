package app.core2;

/** An event that an order or a plan fires: its id and the text it shows. */
public class Event {
	public short id;
	public String text;
	public static Object cached1;
	public static Object cached2;
	static {
		Static.regClass(77);
		cinitclone();
	}
	public static void cinitclone() {
	}

	public Event(short id, String text) {
		this.id = id;
		this.text = text;
	}
}
