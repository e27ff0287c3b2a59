package inflation;

import android.view.View;

/** Inflates a view and hands it on. */
public final class Inflater {
    private Inflater() {
    }

    /** Takes the inflated view. */
    public interface Callback {
        void invoke(View view);
    }
}
