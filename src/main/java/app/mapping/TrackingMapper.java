package app.mapping;

import app.map.MapEvents;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a location failure for the home map's live tracking behind a kind: 16 turns the reason
 * into the map's request to turn location services on (MapEvents.Event), unless the reason is
 * empty.
 */
public final class TrackingMapper implements Function<Object, Maybe<MapEvents.Event>> {
    public final int kind;
    public final Object useCase;

    public TrackingMapper(int kind, Object useCase) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override
    public Maybe<MapEvents.Event> apply(Object reason) {
        if (kind != 16) {
            throw new IllegalStateException("TrackingMapper kind " + kind + " is not known");
        }
        String text = (String) reason;
        return text == null || text.isEmpty() ? Maybe.empty() : Maybe.just(new MapEvents.Event(text));
    }
}
