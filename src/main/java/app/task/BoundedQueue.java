package app.task;

import java.util.ArrayDeque;

/**
 * A screen's queue of its states (PaymentScreen.queue) that keeps at most its capacity: a state
 * added to a full queue pushes the oldest out.
 */
public final class BoundedQueue {
    public final int capacity;
    public final ArrayDeque<Object> states = new ArrayDeque<>();

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    public final void add(Object state) {
        if (states.size() == capacity) {
            states.pollFirst();
        }
        states.addLast(state);
    }

    /** The oldest state kept, taken out; null when none is. */
    public final Object poll() {
        return states.pollFirst();
    }
}
