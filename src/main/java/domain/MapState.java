package domain;

import io.reactivex.rxjava3.core.Observable;

/** The home map's state as a stream: each position the map settles on. */
public final class MapState {
    public final Observable<Object> positions;

    public MapState(Observable<Object> positions) {
        this.positions = positions;
    }
}
