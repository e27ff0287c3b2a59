package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * What the server tells of the passenger's profile (app.payment.PersonalInfoPresenter):
 * whether it is complete, so the extra personal info is shown.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class ProfileConfig extends api.RideSettings {
    public boolean profileComplete;

    public ProfileConfig() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                profileComplete = r.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ProfileConfig.class, cls);
        w.writeBoolean(2, profileComplete);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ProfileConfig{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(profileComplete, 2, "profileComplete");
        p.append("}");
    }
}
