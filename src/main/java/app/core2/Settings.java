package app.core2;

/** The level's effect level (4: trail marks). */
public final class Settings {
	public static int mode;
}
