package kg;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The location steps of a flow: what happens in them (an kg.ErrorEvent when the location could not
 * be had, app.dispatch.TaggedDispatcher 22) is handed to whoever follows its events.
 */
public final class LocationFlow {
    public final PublishSubject<Object> events = PublishSubject.create();

    public void dispatch(Object event) {
        events.onNext(event);
    }
}
