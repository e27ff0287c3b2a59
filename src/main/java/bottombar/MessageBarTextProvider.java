/*
 * Finds the text view of a bottom bar each time it is invoked; the index fixed at construction
 * chooses the layout subtype and the view id.
 */
package bottombar;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanviren.taxi.design.customviews.bottombar.layout.MessageBottomBarLayout;
import com.lanviren.taxi.design.customviews.bottombar.layout.NoInternetBottomBarLayout;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import bars.BottomBarLayout;

public final class MessageBarTextProvider extends Lambda implements Function0 {

    public final int index;

    public final BottomBarLayout layout;

    public MessageBarTextProvider(BottomBarLayout layout, int index) {
        super(0);
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            // Index 0 expects a message bar and returns its message text; any other index expects
            // the no-internet bar and returns its text, and a layout of another type throws
            // ClassCastException.
            case 0:
                return (AppCompatTextView) ((MessageBottomBarLayout) layout)
                        .findViewById(R.id.message_bar_text);
            default:
                return (TextView) ((NoInternetBottomBarLayout) layout).findViewById(R.id.no_internet_text);
        }
    }
}
