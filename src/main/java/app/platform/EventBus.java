package app.platform;

import io.reactivex.rxjava3.core.Observable;

/**
 * The session's change events: the stores behind the callbacks' sources (AccountSource, CardSource,
 * CompositeRepository ...) clear what they hold on each event.
 */
public interface EventBus {
    Observable<Object> observe();
}
