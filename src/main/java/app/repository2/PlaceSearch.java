/*
 * Declares a search for the address at a point, which may complete empty.
 */
package app.repository2;

import io.reactivex.rxjava3.core.Maybe;

import app.api.Address2;
import app.api.Point;

import org.jetbrains.annotations.NotNull;

public interface PlaceSearch {

    Maybe<Address2> searchPlace(@NotNull Point bound1);
}
