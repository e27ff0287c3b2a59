package app.layers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import places.cache.SavedPlacesStore;
import push.PushMessage;

/**
 * The home screen's order layers, kept in the order they came (each change is told to changes), and
 * the navigation infos that pushes bring to the screen (a push's NAVIGATION_INFO_TYPE and its keys:
 * a delivery order, an order to a saved place, the wallet). An info that comes while no screen
 * follows the infos waits until the screen hands the waiting ones on (ErrorHandler.refresh).
 */
public final class LayerSource {
    public final List<Object> layers = new ArrayList<>();
    public final PublishSubject<Object> changes = PublishSubject.create();
    public final PublishSubject<PushMessage> infos = PublishSubject.create();
    public final List<PushMessage> pending = new ArrayList<>();
    /** The saved places that an "order to saved place" info names (the home screen sets it). */
    public SavedPlacesStore places;

    /** The navigation infos as they come. */
    public final Observable<PushMessage> observe() {
        return infos;
    }

    /** Hands a push's navigation info to the screen that follows the infos, or keeps it until one does. */
    public final void post(PushMessage info) {
        if (infos.hasObservers()) {
            infos.onNext(info);
        } else {
            pending.add(info);
        }
    }

    /** Hands on the infos that came while nothing followed them, in the order they came. */
    public final void postPending() {
        List<PushMessage> waiting = new ArrayList<>(pending);
        pending.clear();
        for (PushMessage info : waiting) {
            post(info);
        }
    }

    public final void add(Object layer) {
        if (!layers.contains(layer)) {
            layers.add(layer);
        }
        changes.onNext(layer);
    }

    public final void remove(Object layer) {
        layers.remove(layer);
        changes.onNext(layer);
    }

    public final boolean contains(Object layer) {
        return layers.contains(layer);
    }

    /** The layers shown now, in order. */
    public final List<Object> current() {
        return Collections.unmodifiableList(new ArrayList<>(layers));
    }
}
