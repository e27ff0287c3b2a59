package app.model;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

/**
 * The channels through which a screen model hands its view's input to the presenter's intent
 * binder (AbstractPresenter.IntentBinder subscribes to them).
 */
public class StateStore<TView, TState> {

    /**
     * One input of the view: each trigger carries the new value as an Optional (empty when it was
     * cleared); results are the values themselves.
     */
    public static class ActionChannel {
        public final PublishSubject<Optional<Object>> triggers = PublishSubject.create();
        public final Observable<Object> results = triggers.filter(Optional::isPresent).map(Optional::get);
    }

    /** The ratings a view's rating bar gives, one value per choice. */
    public static class RatingChannel {
        public final PublishSubject<Object> ratings = PublishSubject.create();
    }
}
