/*
 * Returns the InfinityProgress view of a progress bottom bar when invoked through Function0,
 * looking it up by id on every call instead of keeping it.
 */
package bottombar;

import com.lanviren.taxi.design.customviews.InfinityProgress;
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProgressBarProvider extends Lambda implements Function0 {

    public final ProgressBottomBarLayout layout;

    public ProgressBarProvider(ProgressBottomBarLayout layout) {
        super(0);
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        return (InfinityProgress) layout.findViewById(R.id.progress);
    }
}
