/*
 * Declares an empty public class: no fields, methods or initialiser.
 */
package app.core2;

public class Badge {
}
