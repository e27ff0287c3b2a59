package app.sources;

import app.api.Address2;
import app.api.Point;

import io.reactivex.rxjava3.core.Maybe;

import org.jetbrains.annotations.NotNull;

/** Finds the place at a point. */
public interface PlaceGateway {
    Maybe<Address2> findPlace(@NotNull Point point);
}
