package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The passenger's profile as the current message carries it (app.payment.HomePresenter):
 * where the passenger was last seen.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class ProfileMessage extends NestedPart {
    public app.api.Location2 location;

    public ProfileMessage() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                location = (app.api.Location2) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ProfileMessage.class, cls);
        if (location != null) {
            w.writeMessage(2, field, null, location);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ProfileMessage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(location, 2, "location");
        p.append("}");
    }
}
