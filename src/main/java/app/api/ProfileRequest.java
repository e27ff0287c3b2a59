package app.api;

import app.api2.ConfigType;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The request of the tariff profiles of some vehicle classes (app.driver.SetLookup builds it
 * through app.collectors.ProfileMapper from the classes that the profile cache misses); MessageVisitor
 * (kind 19) and DispatchingConsumer print it. No file of the first commit names its type id, so it
 * is in no registry yet: ID stands for it until the id is known (as app.api2.VehicleType's).
 */
public class ProfileRequest implements Message {
    /** The type id; unknown (no file names it). */
    public static final int ID = -1;

    /** The vehicle classes whose profiles are asked for, each once. */
    public ArrayList<ConfigType> vehicleTypes;

    public ProfileRequest() {
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                if (vehicleTypes == null) {
                    vehicleTypes = new ArrayList<>();
                }
                vehicleTypes.add(ConfigType.fromCode(r.readInt()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(ProfileRequest.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, ID);
        if (vehicleTypes != null) {
            for (ConfigType type : vehicleTypes) {
                // Null entries are skipped and the remaining ones keep their order.
                if (type != null) {
                    w.writeEnum(2, type.code);
                }
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ProfileRequest{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(vehicleTypes, 2, "vehicleTypes");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
