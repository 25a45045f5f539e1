package app.game2;

/** Game balance values. */
public final class Balance {
	/** How far a creature looks for someone to talk to, in pixels. */
	public static int sightRange = 96;
}
