/*
 * SessionAction that replays the session from a given time; ConnectionFunction kind 0 creates it
 * from the Long it receives.
 */
package app.session2;

import io.reactivex.rxjava3.core.Completable;

public final class SeekAction implements SessionAction {
    public final Long timestamp;

    @Override
    public Completable execute(ConnectionSession session) {
        return session.replayFrom(this.timestamp);
    }

    public SeekAction(Long timestamp) {
        this.timestamp = timestamp;
    }
}
