package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the listeners of one view slot and passes each attach and detach on to them. A listener
 * added while a view is attached is told about that view at once.
 */
public class ViewListenerList<TView> {

    public final List<ViewAttachListener<TView>> listeners = new ArrayList<>();

    public TView view;

    public final void addListener(ViewAttachListener<TView> listener) {
        listeners.add(listener);
        if (view != null) {
            listener.onAttach(view);
        }
    }

    public void onViewAttached(TView view) {
        this.view = view;
        for (ViewAttachListener<TView> listener : new ArrayList<>(listeners)) {
            listener.onAttach(view);
        }
    }

    public void onViewDetached(TView view) {
        // Detached in reverse order of attaching.
        List<ViewAttachListener<TView>> copy = new ArrayList<>(listeners);
        for (int i = copy.size() - 1; i >= 0; i--) {
            copy.get(i).onDetach(view);
        }
        this.view = null;
    }
}
