package focus;

import android.view.View;

/**
 * An icon of a layout by its id under a root view (the map card's icon); it is looked up each time
 * it is asked for.
 */
public final class IconRef<V extends View> {
    public final View root;
    public final int id;

    public IconRef(View root, int id) {
        this.root = root;
        this.id = id;
    }

    public V get() {
        return root.findViewById(id);
    }
}
