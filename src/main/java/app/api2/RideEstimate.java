/*
 * Holds a fare estimate as a nested protocol part with no type id of its own: write emits fields 2
 * to 8 and never a field 1, and readField fills them back by the same indices. Every field is a
 * boxed or reference value, so null marks a field that was not received, and write skips it.
 */
package app.api2;

import app.api.Money;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The fare estimate a trip was ordered with (part of TripInfo): the lowest price, its fixed part,
 * the part charged by duration and the fee, when it was made, when the trip was expected to end
 * and the preferences it was priced with.
 */
public final class RideEstimate extends NestedPart {
    public Money minPrice;
    public Money fixCost;
    public Money costByDuration;
    public Money feeCost;
    public Long createdAt;
    public Long etaFinishAt;
    /**
     * Repeated on the wire: one field 8 per preference, in list order.
     */
    public ArrayList<String> preferences;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2: minPrice = (Money) r.readMessage(context); return true;
            case 3: fixCost = (Money) r.readMessage(context); return true;
            case 4: costByDuration = (Money) r.readMessage(context); return true;
            case 5: feeCost = (Money) r.readMessage(context); return true;
            case 6: createdAt = r.readLong(); return true;
            case 7: etaFinishAt = r.readLong(); return true;
            // Each field 8 read adds one string through add, so several occurrences build the list
            // in arrival order.
            case 8: preferences = add(preferences, r.readString()); return true;
            default: return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RideEstimate.class, cls);
        if (minPrice != null) w.writeMessage(2, field, null, minPrice);
        if (fixCost != null) w.writeMessage(3, field, null, fixCost);
        if (costByDuration != null) w.writeMessage(4, field, null, costByDuration);
        if (feeCost != null) w.writeMessage(5, field, null, feeCost);
        // createdAt and etaFinishAt are written as plain longs, each unboxed only after its null
        // check.
        if (createdAt != null) w.writeLong(6, createdAt);
        if (etaFinishAt != null) w.writeLong(7, etaFinishAt);
        // A null list and an empty list both leave field 8 out, so a reader cannot tell them
        // apart. Either way, preferences stays null after reading.
        if (preferences != null) {
            for (String preference : preferences) {
                w.writeString(8, preference);
            }
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RideEstimate{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(minPrice, 2, "minPrice");
        h.field(fixCost, 3, "fixCost");
        h.field(costByDuration, 4, "costByDuration");
        h.field(feeCost, 5, "feeCost");
        h.field(createdAt, 6, "createdAt");
        h.field(etaFinishAt, 7, "etaFinishAt");
        h.field(preferences, 8, "preferences");
        p.append("}");
    }
}
