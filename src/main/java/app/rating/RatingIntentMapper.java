package app.rating;

import app.events.RatingEvents;
import app.geo.util.Pair2;
import app.presenter3.AbstractPresenter;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns a chosen rating into a RATE intent whose payload pairs the rating with the number of
 * stars it was chosen from.
 */
public final class RatingIntentMapper implements Function<Object, Object> {
    public final AbstractPresenter.IntentBinder binder;
    public final RatingEvents.Type type;
    public final Integer count;
    public final int kind;

    public RatingIntentMapper(AbstractPresenter.IntentBinder binder, RatingEvents.Type type, Integer count, int kind) {
        this.binder = binder;
        this.type = type;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object rating) {
        return binder.toIntent(type, new Pair2<>(rating, count));
    }
}
