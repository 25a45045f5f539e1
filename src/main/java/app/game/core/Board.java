/*
 * Declares nothing: a package-private final class without any members at all.
 */
package app.game.core;

final class Board {
}
