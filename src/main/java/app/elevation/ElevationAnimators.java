/*
 * Installs a StateListAnimator that moves a view's elevation between 0 and a given value,
 * depending on whether the view is enabled and liftable but not lifted. The animation duration is
 * read from resources.
 */
package app.elevation;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

public final class ElevationAnimators {
    /**
     * One-entry attribute array for reading android:stateListAnimator at index 0.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {
            android.R.attr.stateListAnimator
    };

    public static void applyElevationAnimator(@NonNull View view, float elevation) {
        Resources res = view.getResources();
        int duration = res.getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator animator = new StateListAnimator();
        // States are matched in order and the first match wins, so this entry must come before the
        // plain enabled one or it would never match. An enabled, liftable, not-lifted view goes to
        // elevation 0.
        animator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
        // For example, with an elevation of 4, an enabled view that is lifted or not liftable
        // animates to 4.
        animator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(duration));
        // The empty state set matches everything left over, which means disabled views; they drop
        // to 0 with no animation.
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0));
        view.setStateListAnimator(animator);
    }
}
