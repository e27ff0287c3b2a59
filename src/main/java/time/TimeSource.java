package time;

import app.net.TimeSyncer;

/**
 * Turns the server's timestamps into this device's clock: the pings' TimeSyncer tells how far the
 * server clock runs ahead of the device (delta), which is taken off again.
 */
public final class TimeSource {

    public final TimeSyncer syncer;

    public TimeSource(TimeSyncer syncer) {
        this.syncer = syncer;
    }

    /** A server timestamp (ms) as the device's time (ms); unchanged while nothing is synced. */
    public final long toMillis(long serverTimestamp) {
        return serverTimestamp - syncer.delta();
    }
}
