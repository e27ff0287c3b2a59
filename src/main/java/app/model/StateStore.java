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

    /**
     * The view's events (app.presenter2.Entry values): each is mapped by the channel's mapper and
     * handed on through events, in the model's update queue (after the update running now).
     */
    public static class EventChannel implements app.presenter.EventDispatcher {
        public final Object owner;
        public final java.util.function.Function mapper;
        public final app.queue.QueueHolder queue;
        public final PublishSubject<Object> events = PublishSubject.create();

        public EventChannel(Object owner, java.util.function.Function mapper, app.queue.QueueHolder queue) {
            this.owner = owner;
            this.mapper = mapper;
            this.queue = queue;
        }

        public void send(Object event) {
            queue.post(() -> events.onNext(mapper.apply(event)));
        }

        /** The presenter's commands (alerts, flows) for the view, handed on in the model's update queue. */
        public final PublishSubject<Object> commands = PublishSubject.create();

        /** The mapped events, which a presenter joins to its intent stream. */
        public final Observable<Object> commandHandler = events;

        @Override
        public void dispatch(Object command) {
            queue.post(() -> commands.onNext(command));
        }
    }

    /** The ratings a view's rating bar gives, one value per choice. */
    public static class RatingChannel {
        public final PublishSubject<Object> ratings = PublishSubject.create();
    }
}
