package app.task;

import java.util.ArrayDeque;

/**
 * A screen's queue of its states (PaymentScreen.queue), in the order they came; it holds up to its
 * capacity, and a state that finds it full waits out (is dropped) until one is taken.
 */
public final class StateQueue {
    public final int capacity;
    public final ArrayDeque<Object> states = new ArrayDeque<>();

    public StateQueue(int capacity) {
        this.capacity = capacity;
    }

    /** Whether the state was kept (false when the queue is full). */
    public final boolean offer(Object state) {
        if (states.size() >= capacity) {
            return false;
        }
        return states.offerLast(state);
    }

    /** The oldest state kept, taken out; null when none is. */
    public final Object poll() {
        return states.pollFirst();
    }
}
