/*
 * Declares a reactive lookup of an address by point, which may complete empty, and storing an
 * address for a point.
 */
package app.repository2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import app.api.Address2;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

public interface PlaceLookup {

    Maybe<Address2> findPlace(@NotNull Point bound2);

    Completable savePlace(@NotNull Point bound, @NotNull Address2 address);
}
