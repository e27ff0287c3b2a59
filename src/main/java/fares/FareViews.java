package fares;

import app.adapter.ItemView;
import app.widget.ValueReceiver;
import binding.VisibleTarget;

/** The views of the fare table. */
public final class FareViews {
    private FareViews() {
    }

    /** One fare row: the amount's text, and the row itself, which is shown or hidden. */
    public interface Row extends ItemView {
        ValueReceiver<String> amountView();

        VisibleTarget rowView();
    }

    /** The table's texts: what a row shows in place of an amount of exactly zero. */
    public interface Strings {
        String noFareText();
    }
}
