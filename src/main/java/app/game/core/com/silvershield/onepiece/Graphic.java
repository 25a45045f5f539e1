/*
 * Declares an empty public final class with no members.
 */
package app.game.core.com.silvershield.onepiece;

public final class Graphic {
}
