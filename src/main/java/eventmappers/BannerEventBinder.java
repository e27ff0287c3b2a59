package eventmappers;

import io.reactivex.rxjava3.core.Completable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the banner events shown in this session by their ids; an app event (events.Trigger through
 * app.payment.SwitchFunction) drops them, so the next screen starts from none.
 */
public final class BannerEventBinder {
    public final Map<Object, Object> shown = new ConcurrentHashMap<>();

    public void record(Object id, Object event) {
        shown.put(id, event);
    }

    public Completable bindAdEvent() {
        return Completable.fromAction(shown::clear);
    }
}
