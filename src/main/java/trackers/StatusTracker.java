package trackers;

import messages.StatusUpdate;

/** Told each status update the server sends about the order. */
public interface StatusTracker {
    void handle(StatusUpdate update);
}
