/*
 * Supplies a TrackerConnection on demand, chosen by kind: kind 0 opens one on the TrackerSource's
 * client stream, so each get() subscribes to that stream again.
 */
package app.tracker;

import app.tracking.TrackerConnection;

import java.util.function.Supplier;

/** Makes a tracker's connection; kind 0 opens one on the TrackerSource's client. */
public final class ConnectionFactory implements Supplier<TrackerConnection> {
    public final int kind;
    /**
     * For kind 0 this must be a TrackerSource, or get() throws ClassCastException.
     */
    public final Object source;

    public ConnectionFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public TrackerConnection get() {
        switch (kind) {
            case 0:
                return new TrackerConnection(((TrackerSource) source).client);
            default:
                // An unknown kind fails only here at get(), not at construction.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
