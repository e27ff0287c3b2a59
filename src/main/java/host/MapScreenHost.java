package host;

import callbacks.ViewCallback;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import screens.Screen;

/**
 * Holds a screen that lies over the home screen's map (the order screen, app.order.OrderPresenter,
 * which app.payment.HomePresenter opens): the state it was opened with, its key and the storage its
 * pending entries outlive the presenter in, the map (held while acquired, and the listeners of its view), and how it was last shown (the animation, then the step it
 * was shown again for).
 */
public final class MapScreenHost<TState, TResult> implements ScreenHost<TState, TResult>, mvi.ViewRenderer {
    public final TState state;
    public final String screenKey;
    public final Map<Object, Object> storage = new HashMap<>();
    public final List<ViewCallback<Object>> mapListeners = new ArrayList<>();
    /** How many times the screen holds the map now. */
    public int mapHolds;
    /** The animation the screen was last shown with. */
    public final BehaviorSubject<Screen.Animation> shown = BehaviorSubject.create();
    /** The step the screen was last shown again for (null: its first). */
    public Object step;

    public MapScreenHost(TState state, String screenKey) {
        this.state = state;
        this.screenKey = screenKey;
    }

    @Override
    public TState getState() {
        return state;
    }

    /** A screen opened afresh has no saved state. */
    @Override
    public Object getSavedState() {
        return null;
    }

    @Override
    public String getScreenKey() {
        return screenKey;
    }

    @Override
    public Object getStorage() {
        return storage;
    }

    @Override
    public void acquireMap() {
        mapHolds++;
    }

    @Override
    public void releaseMap() {
        if (mapHolds > 0) {
            mapHolds--;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addMapListener(ViewCallback<?> listener, boolean notifyNow) {
        // No map view is attached to the host yet: the listener is told once one is.
        mapListeners.add((ViewCallback<Object>) listener);
    }

    @Override
    public void removeMapListener(ViewCallback<?> listener) {
        mapListeners.remove(listener);
    }

    @Override
    public void show(Screen.Animation animation) {
        shown.onNext(animation);
    }

    @Override
    public void refresh(Object step) {
        this.step = step;
        Screen.Animation last = shown.getValue();
        if (last != null) {
            shown.onNext(last);
        }
    }
}
