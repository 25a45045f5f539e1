package app.game.core;

/**
 * A final class with no members, visible only within this package.
 */
final class Fader {
}
