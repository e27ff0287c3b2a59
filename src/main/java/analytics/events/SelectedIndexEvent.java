/*
 * Adds a selection flag and a list position to an analytics event. The stored zero-based index is
 * reported one-based, so index 2 is sent as 3.
 */
package analytics.events;

import java.util.function.Consumer;

import app.analytics.Analytics;

public final class SelectedIndexEvent implements Consumer {
    public final int index;
    public final boolean selected;

    public SelectedIndexEvent(boolean selected, int index) {
        this.selected = selected;
        this.index = index;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Analytics.Event event = (Analytics.Event) obj;
        event.putValue(this.selected, "selected");
        event.putInt("index", this.index + 1);
    }
}
