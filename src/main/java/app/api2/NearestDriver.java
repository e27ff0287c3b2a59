package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The server's answer to the drivers' search of an order (OrderRequest, 917; read by
 * app.refresh.SwipeRefreshLoader through DispatchingCallback 30): the driver nearest to the
 * order's pickup that is free to take it (its id) and its time of arrival there, in seconds; no
 * driver when none is free. No file names its type id: an unused id was chosen for it (1320).
 */
public final class NearestDriver extends NestedPart {
    public static final int ID = 1320;

    public Long driverId;
    public Long eta;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                driverId = r.readLong();
                return true;
            case 3:
                eta = r.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(NearestDriver.class, cls);
        w.writeInt(1, ID);
        if (driverId != null) {
            w.writeLong(2, driverId);
        }
        if (eta != null) {
            w.writeLong(3, eta);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    /** The driver as the search's readers take it (app.drivers.DriverEntry: its id, its ETA), or null for none. */
    public app.drivers.DriverEntry entry() {
        if (driverId == null) {
            return null;
        }
        app.drivers.DriverEntry entry = new app.drivers.DriverEntry();
        entry.message = new DriverInfo();
        entry.message.id = driverId;
        EtaInfo arrival = new EtaInfo();
        arrival.eta = eta;
        entry.data = arrival;
        return entry;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("NearestDriver{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(driverId, 2, "driverId");
        h.field(eta, 3, "eta");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new NearestDriver();
        }
    }
}
