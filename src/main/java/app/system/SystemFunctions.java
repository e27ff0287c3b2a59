package app.system;

import app.api.Location2;
import app.matching.MatchRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * The home screen's steps on a new pickup location behind a kind: 24 loads what the tracking
 * session matches there (its vehicle types), so the booking that follows finds them.
 */
public final class SystemFunctions implements Function<Object, Observable<Object>> {
    public final int kind;
    public final Object presenter;
    public final MatchRepository trackingSession;

    public SystemFunctions(int kind, Object presenter, MatchRepository trackingSession) {
        this.kind = kind;
        this.presenter = presenter;
        this.trackingSession = trackingSession;
    }

    @Override
    public Observable<Object> apply(Object location) {
        if (kind != 24) {
            throw new IllegalStateException("SystemFunctions kind " + kind + " is not known");
        }
        return trackingSession.fetchMatches((Location2) location).<Object>map(types -> types).toObservable();
    }
}
