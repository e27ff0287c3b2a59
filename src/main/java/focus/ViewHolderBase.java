package focus;

import android.view.View;

/**
 * Holds one view of a screen, found by id inside a parent view, and shows the string value given
 * to it in a way each holder defines.
 */
public abstract class ViewHolderBase<V extends View> {

    public final V view;

    public ViewHolderBase(View parent, int id) {
        this.view = parent.findViewById(id);
    }

    public abstract void setValue(String value);
}
