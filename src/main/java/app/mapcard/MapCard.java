package app.mapcard;

import android.view.View;
import android.widget.TextView;

import focus.ViewHolderBase;

/**
 * The card over the map that shows the order's details (screen.ScreenView.getDetails): the view
 * found by id in the screen, shown as a clickable element (screen.ScreenState's bookNowFlow); its
 * value is the card's text.
 */
public class MapCard extends ViewHolderBase<View> {

    public MapCard(View parent, int id) {
        super(parent, id);
    }

    @Override
    public void setValue(String value) {
        if (view instanceof TextView) {
            ((TextView) view).setText(value);
        } else {
            view.setContentDescription(value);
        }
    }
}
