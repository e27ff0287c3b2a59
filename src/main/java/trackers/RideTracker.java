package trackers;

import messages.RideUpdate;

/** Told each update the server sends about the ride. */
public interface RideTracker {
    void handle(RideUpdate update);
}
