/*
 * Lookup contract: fetch returns a Maybe of Address2 for a Point.
 */
package app.dispatch5;

import app.api.Address2;
import app.api.Point;

import io.reactivex.rxjava3.core.Maybe;

public interface ValueFetcher {
    Maybe<Address2> fetch(Point point);
}
