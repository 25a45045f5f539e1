package lib;

import java.util.Vector;

/**
 * Base of the builds' class registries: keeps the vector of registered class indices that it is
 * given, so that a start can read them back in order to reset the registered classes.
 */
public class Stack {
	private final Vector indices;

	public Stack(Vector indices) {
		this.indices = indices;
	}

	/** The registered indices, in registration order; the registry itself is left unchanged. */
	public final int[] registered() {
		int[] out = new int[indices.size()];
		for (int i = 0; i < out.length; i++) {
			out[i] = ((Integer) indices.elementAt(i)).intValue();
		}
		return out;
	}
}
