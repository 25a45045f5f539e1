/*
 * Declares an empty class with no fields, methods or initializer.
 */
package app.core2.com.silvershield.onepiece;

public class Sequence {
}
