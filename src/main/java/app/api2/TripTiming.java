/*
 * TripTiming is a nested part with a single long at tag 2: readField stores it when that tag
 * arrives, write emits it, and appendFields prints it under the same tag.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/** A trip's timing (part of TripInfo): the offset (ms) from the trip's start to its arrival. */
public final class TripTiming extends NestedPart {
    public long offset;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            offset = r.readLong();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TripTiming.class, cls);
        // The offset is written even when it is zero, because a long has no unset state to skip.
        w.writeLong(2, offset);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripTiming{");
        new ToStringHelper(p, settings).field(offset, 2, "offset");
        p.append("}");
    }
}
