package app.queue;

import java.util.ArrayDeque;

/**
 * Runs a model's view updates one after another: an update posted while another runs waits in the
 * queue and runs when that one ends. The owner clears the queue when its view goes away, so nothing
 * meant for the old view reaches the next one.
 */
public final class QueueHolder {
    public final ArrayDeque<Runnable> queue;
    private boolean running;

    public QueueHolder(int capacity) {
        this.queue = new ArrayDeque<>(capacity);
    }

    /** Runs the update now, or after the one running now (and those queued before it). */
    public void post(Runnable update) {
        queue.add(update);
        if (running) {
            return;
        }
        running = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            running = false;
        }
    }
}
