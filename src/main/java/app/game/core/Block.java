/*
 * An empty package-private final class with no fields or methods.
 */
package app.game.core;

final class Block {
}
