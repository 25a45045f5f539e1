package app.game2.com.silvershield.onepiece;

/** The list of targets (Shot) that a task is given. */
public class TaskList extends ObjectList {
}
