/*
 * Fills an analytics event with a dropoff position, turning the stored zero-based index into a
 * one-based value; for example, 0 is reported as 1.
 */
package analytics.events;

import java.util.function.Consumer;

import app.analytics.Analytics;

public final class DropoffIndexEvent implements Consumer {
    public final int index;

    public DropoffIndexEvent(int index) {
        this.index = index;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ((Analytics.Event) obj).putInt("order_dropoff_index", this.index + 1);
    }
}
