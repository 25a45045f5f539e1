package app.core.com.silvershield.onepiece;

/** The list of targets (Bid) that a creature's order is given. */
public class ActionQueue extends ObjectList {
}
