package app.map.items;

import app.model.ViewListenerList;
import app.model.ViewAttachListener;
import app.presenter.core.PresenterHost;

/**
 * Holds the presenters of one map overlay and the map view they draw on: attach hands the view to
 * each of them, detach takes it back (in reverse order); one registered while a view is attached
 * gets it at once.
 */
public class ItemCollection<T> extends ViewListenerList<T> implements PresenterHost<T> {

    @Override
    public final void addViewListener(ViewAttachListener<T> listener) {
        addListener(listener);
    }

    public final void attach(T view) {
        onViewAttached(view);
    }

    public final void detach(T view) {
        onViewDetached(view);
    }
}
