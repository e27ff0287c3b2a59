package app.signals;

import app.content.ContentState;
import app.widget.ValueReceiver;

/** Views that show the state of a list's content (loading, empty, shown) through one signal. */
public interface SignalHost {

    /** A row that shows a content state (app.screen.MultiFunctionAdapter 26 binds it). */
    interface SignalView extends app.adapter.ItemView {
        ValueReceiver<ContentState> getSignal();
    }
}
