package app.routing;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The activity's router (app.activity.ActivityComponent.router()): it opens a destination and
 * completes with the outcome the opened screen gives back, or empty when it is left without one.
 * The checkout controller routes through it (LocationFlowSupplier 5), the confirm screen too (6).
 */
public interface Router<D, O> {
    Maybe<O> open(D destination);
}
