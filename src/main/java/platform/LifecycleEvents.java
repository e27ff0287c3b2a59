package platform;

import io.reactivex.rxjava3.core.Observable;

/** The application's lifecycle events as one stream (the messaging token source follows it). */
public final class LifecycleEvents {
    public final Observable<Object> events;

    public LifecycleEvents(Observable<Object> events) {
        this.events = events;
    }
}
