package app.api2;

import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The passenger's preferences for a ride, as its trip info carries them (TripInfo.preferences; the
 * order screen passes them on in OrderViewEvent.OrderInfo). No file names its fields or its type
 * id: it is read as a part without one (see NestedPart), passing over the fields it holds.
 */
public final class RidePreferences extends NestedPart {
    public RidePreferences() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RidePreferences.class, cls);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RidePreferences{}");
    }
}
