/*
 * Finds a TextView in a bottom bar each time it is invoked with no arguments; the index fixed at
 * construction picks both the layout subtype and the view id.
 */
package bottombar;

import android.widget.TextView;

import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout;
import com.lanviren.taxi.design.customviews.bottombar.layout.ProgressBottomBarLayout;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import bars.BottomBarLayout;

public final class BottomBarTextProvider extends Lambda implements Function0 {

    public final int index;

    public final BottomBarLayout layout;

    public BottomBarTextProvider(BottomBarLayout layout, int index) {
        super(0);
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // Every index ends in getActionText, so the result is the same whichever case matches.
        switch (index) {
            case 1:
                return getActionText();
            default:
                return getActionText();
        }
    }

    public final TextView getActionText() {
        // Index 0 casts the layout to the no-internet bar and returns its action view; any other
        // index, such as 1, casts it to the progress bar and returns its text, and a layout of the
        // other type throws ClassCastException.
        switch (index) {
            case 0:
                return (TextView) ((NoInternetBottomBarLayout) layout)
                        .findViewById(R.id.no_internet_action);
            default:
                return (TextView) ((ProgressBottomBarLayout) layout)
                        .findViewById(R.id.progress_text);
        }
    }
}
