package app.items;

import focus.Signal;

/** The views of a list of named items (app.screen.MultiFunctionAdapter binds their rows). */
public interface ItemView {

    /** A row: its first signal shows the item's name, the second its address. */
    interface ItemRowView extends app.adapter.ItemView {
        Signal getFirstSignal();

        Signal getSecondSignal();
    }
}
