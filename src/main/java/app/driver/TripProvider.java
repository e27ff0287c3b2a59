package app.driver;

import app.api.Address2;
import app.api.Point;
import app.dispatch5.ValueFetcher;
import logging.Logger;
import app.mapping.MapFunction;
import app.repository2.PlaceSearch;

import io.reactivex.rxjava3.core.Maybe;

import org.jetbrains.annotations.NotNull;

public final class TripProvider implements PlaceSearch {
    public final Logger log = Logger.forClass(TripProvider.class);
    public final ValueFetcher source;

    public TripProvider(ValueFetcher source) {
        this.source = source;
    }

    @Override // app.repository2.PlaceSearch
    public final Maybe<Address2> searchPlace(@NotNull Point point) {
        // MapFunction is built with kind 10 and this provider, so a failed fetch is logged through
        // this instance's logger before the search completes empty.
        return this.source.fetch(point).doOnError(new MapFunction(10, this)).onErrorComplete();
    }
}
