package app.topics;

import java.util.Set;

/**
 * The push topics this installation is subscribed to, and how many subscription updates are
 * still running (app.callbacks2.CallbackDispatcher 13 reports a change only while none is).
 */
public final class TopicSubscriptions {
    public int pendingCount;
    /** The topics subscribed to; null until the first update has ended. */
    public Set<String> subscribedTopics;

    /** An update of the subscriptions has started. */
    public synchronized void updateStarted() {
        pendingCount++;
    }

    /** An update has ended, leaving these topics subscribed. */
    public synchronized void updateFinished(Set<String> topics) {
        pendingCount--;
        subscribedTopics = topics;
    }
}
