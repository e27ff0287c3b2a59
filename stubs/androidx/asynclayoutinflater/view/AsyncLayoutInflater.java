// Stand-in for androidx AsyncLayoutInflater (an AAR-only library): only the listener that is told
// of a view inflated off the main thread, which the app implements.
package androidx.asynclayoutinflater.view;

import android.view.View;
import android.view.ViewGroup;

public final class AsyncLayoutInflater {
    private AsyncLayoutInflater() {
    }

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }
}
