package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Schedules a ride (app.driver.RideScheduler.scheduleRide): from where, to where, and the fare
 * as the passenger was offered it.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class RideRequest extends NestedPart {
    public app.api.Bounds origin;
    public app.api.Bounds destination;
    public Double fare;

    public RideRequest() {
    }

    public RideRequest(app.api.Bounds origin) {
        this.origin = origin;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                origin = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                destination = (app.api.Bounds) r.readMessage(context);
                return true;
            case 4:
                fare = r.readDouble();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RideRequest.class, cls);
        if (origin != null) {
            w.writeMessage(2, field, null, origin);
        }
        if (destination != null) {
            w.writeMessage(3, field, null, destination);
        }
        if (fare != null) {
            w.writeDouble(4, fare);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RideRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(origin, 2, "origin");
        h.field(destination, 3, "destination");
        h.field(fare, 4, "fare");
        p.append("}");
    }
}
