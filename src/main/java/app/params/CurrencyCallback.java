package app.params;

import app.analytics.Analytics;
import app.api2.CancelReason;

import java.util.function.Consumer;

/**
 * Fills in an analytics event's parameters behind a kind: 2 is the cancellation of an order still
 * in search ("Order_Cancel_Waiting"): the chosen reason and the passenger's note.
 */
public final class CurrencyCallback implements Consumer<Object> {
    public final int kind;
    public final CancelReason reason;
    public final String note;

    public CurrencyCallback(int kind, CancelReason reason, String note) {
        this.kind = kind;
        this.reason = reason;
        this.note = note;
    }

    @Override
    public void accept(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("CurrencyCallback kind " + kind + " is not known");
        }
        Analytics.Event event = (Analytics.Event) value;
        event.putValue(reason != null ? reason.name() : null, "reason");
        if (note != null) {
            event.putValue(note, "comment");
        }
    }
}
