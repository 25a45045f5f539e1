/*
 * Declares an empty package-private final class with no members.
 */
package app.game.core;

final class Tile {
}
