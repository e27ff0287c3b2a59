package app.api;

import analytics.events.TriggerType;

import app.analytics.Analytics;

import errors.ErrorReport;

import format.TreeWriter;

import java.util.Locale;
import java.util.function.Consumer;

import payload.LogPayload;

/**
 * Writes one thing into what it is handed, by kind: 23 an ErrorReport's sections into a log
 * payload (its message), 29 the SOS trigger into the Trip_SOSCalled event.
 */
public final class AddressPrinter implements Consumer<Object> {
    public final int kind;
    public final Object source;

    public AddressPrinter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void accept(Object target) {
        switch (kind) {
            case 23: {
                TreeWriter out = new TreeWriter();
                ((ErrorReport) source).dump(out, writer -> { });
                ((LogPayload) target).append(out.toString());
                return;
            }
            default:
                ((Analytics.Event) target).putString("trigger", ((TriggerType) source).name().toLowerCase(Locale.ROOT));
        }
    }
}
