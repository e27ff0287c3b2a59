package app.api2;

import app.api.Location;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Asks for the region info at a location (di.EventRegistry.vehicleTypeAt, the order repository's
 * source): the server answers with the VehicleType of the region there.
 * No file names its type id: an unused id was chosen for it (228).
 */
public final class RegionInfoRequest extends NestedPart {
    public static final int ID = 228;

    public Location location;

    public RegionInfoRequest() {
    }

    public RegionInfoRequest(Location location) {
        this.location = location;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                location = NestedPart.readPart(r, context, new Location());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RegionInfoRequest.class, cls);
        w.writeInt(1, ID);
        if (location != null) {
            w.writeMessage(2, field, null, location);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RegionInfoRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(location, 2, "location");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new RegionInfoRequest();
        }
    }
}
