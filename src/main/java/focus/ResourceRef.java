package focus;

import android.view.View;

/** A view of a layout by its id under a root view; it is looked up each time it is asked for. */
public final class ResourceRef<V extends View> {
    public final View root;
    public final int id;

    public ResourceRef(View root, int id) {
        this.root = root;
        this.id = id;
    }

    public V get() {
        return root.findViewById(id);
    }
}
