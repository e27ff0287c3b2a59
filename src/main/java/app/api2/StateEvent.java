/*
 * Stores one history entry as a nested part without a type id: field 2 holds the state by its
 * code, and field 3 holds the time.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/** One entry of a trip's history (part of TripHistory): the state the trip reached and when. */
public final class StateEvent extends NestedPart {
    public RideState state;
    public long time;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            // A code RideState doesn't know leaves state null, which makes hasRequiredFields
            // report false.
            case 2: state = RideState.fromCode(r.readEnum()); return true;
            case 3: time = r.readLong(); return true;
            default: return false;
        }
    }

    @Override
    public boolean hasRequiredFields() {
        return state != null;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(StateEvent.class, cls);
        if (state != null) {
            w.writeEnum(2, state.code);
        }
        // time is a primitive, so it is always written, as 0 when it was never set or read.
        w.writeLong(3, time);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("StateEvent{");
        ToStringHelper h = new ToStringHelper(p, settings);
        // The asterisk marks state as the required field in the debug output.
        h.field(state, 2, "state*");
        h.field(time, 3, "time");
        p.append("}");
    }
}
