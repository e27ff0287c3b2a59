package bars;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bar shown at the bottom of a parent view, one at a time, until it is dismissed. The bar's
 * view is inflated from a layout; a bar is added to its parent when shown and taken out of it when
 * dismissed.
 *
 * @param <B> the concrete bar type
 */
public abstract class BottomBarLayout<B extends BottomBarLayout<B>> {

    /** Dismissed by the code, without a newer bar. */
    public static final int DISMISS_EVENT_MANUAL = 3;
    /** Dismissed to make room for a newer bar. */
    public static final int DISMISS_EVENT_CONSECUTIVE = 4;

    public final ViewGroup targetParent;
    public final View view;

    /** Told when this bar is shown, acted on and dismissed. */
    public Callbacks callbacks;
    /** Runs when the bar hides on its own; cleared when the bar is dismissed for another reason. */
    public Runnable hideCallback;
    public boolean shown;
    /** True when the bar's view brings its own layout behaviour. */
    public boolean customBehavior;

    public BottomBarLayout(ViewGroup targetParent, int layoutId) {
        this.targetParent = targetParent;
        this.view = LayoutInflater.from(targetParent.getContext()).inflate(layoutId, targetParent, false);
    }

    public final <V extends View> V findViewById(int id) {
        return view.findViewById(id);
    }

    /** Makes the added view visible and tells the callbacks. */
    public final void onShown() {
        view.setVisibility(View.VISIBLE);
        if (callbacks != null) {
            callbacks.onShown(this);
        }
    }

    /**
     * Takes the bar off the screen and tells the callbacks why. A bar that is not shown is only
     * reported.
     */
    public final void dispatchDismiss(int event) {
        if (shown) {
            shown = false;
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        if (callbacks != null) {
            callbacks.onDismissed(this, event);
        }
    }

    public interface Callbacks {
        void onShown(BottomBarLayout<?> bar);

        void onDismissed(BottomBarLayout<?> bar, int event);
    }
}
