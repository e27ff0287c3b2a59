package app.layers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The order layers that the home map shows: it keeps them in the order they came and tells each
 * change (a layer added, updated or removed) to the streams that follow it.
 */
public final class LayerSource {
    public final List<Object> layers = new ArrayList<>();
    public final PublishSubject<Object> changes = PublishSubject.create();

    /** The layers as they change: each added, updated or removed layer as it happens. */
    public final Observable<Object> observe() {
        return changes;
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
