package app.map.items;

import java.util.ArrayList;
import java.util.List;

import app.model.ViewAttachListener;
import app.model.ViewListenerList;
import app.presenter.core.PresenterHost;

/**
 * The items of one map overlay and the map view they are drawn on. attach hands the view to the
 * presenters registered with it and to each item (onUpdate); detach takes it back, items first and
 * in reverse order (onReset). An item added while a view is attached is drawn at once, and one
 * removed while attached is reset.
 */
public class ItemCollection<T> extends ViewListenerList<T> implements PresenterHost<T> {

    public final List<MapItem<T>> items = new ArrayList<>();

    @Override
    public final void addViewListener(ViewAttachListener<T> listener) {
        addListener(listener);
    }

    public final void add(MapItem<T> item) {
        items.add(item);
        if (view != null) {
            item.onUpdate(view);
        }
    }

    public final void remove(MapItem<T> item) {
        if (items.remove(item) && view != null) {
            item.onReset(view);
        }
    }

    public final void attach(T view) {
        onViewAttached(view);
        for (MapItem<T> item : new ArrayList<>(items)) {
            item.onUpdate(view);
        }
    }

    public final void detach(T view) {
        List<MapItem<T>> copy = new ArrayList<>(items);
        for (int i = copy.size() - 1; i >= 0; i--) {
            copy.get(i).onReset(view);
        }
        onViewDetached(view);
    }
}
