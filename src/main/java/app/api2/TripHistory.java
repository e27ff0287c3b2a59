/*
 * Holds a trip's history as a nested part that writes no type-id tag. Repeated tags 2 and 5 append
 * payments and state events in arrival order through NestedPart.add, and write puts them back in
 * that order around the two timestamps.
 */
package app.api2;

import static app.api2.NestedPart.add;

import app.api.Payment;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A trip's history (part of TripInfo): its payments in order, when it was made, the expected
 * arrival's timestamp (if any) and the states it went through, in order.
 */
public final class TripHistory extends NestedPart {
    public ArrayList<Payment> payments;
    /**
     * Always written, so a history read without tag 3 writes it back as 0.
     */
    public long timestamp;
    /**
     * Boxed so that absence is kept: null means no tag 4 was read, and then nothing is written for
     * it.
     */
    public Long etaTimestamp;
    public ArrayList<StateEvent> stateEvents;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2: payments = add(payments, (Payment) r.readMessage(context)); return true;
            case 3: timestamp = r.readLong(); return true;
            case 4: etaTimestamp = r.readLong(); return true;
            case 5: stateEvents = add(stateEvents, readPart(r, context, new StateEvent())); return true;
            default: return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TripHistory.class, cls);
        // Lists keep their order: two tag-2 payments read as A then B are written as A then B.
        writeAll(w, 2, field, payments);
        w.writeLong(3, timestamp);
        if (etaTimestamp != null) {
            w.writeLong(4, etaTimestamp);
        }
        writeAll(w, 5, field, stateEvents);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripHistory{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(payments, 2, "payments");
        h.field(timestamp, 3, "timestamp");
        h.field(etaTimestamp, 4, "etaTimestamp");
        h.field(stateEvents, 5, "stateEvents");
        p.append("}");
    }
}
