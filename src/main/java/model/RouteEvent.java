package model;

import app.api.Bounds;
import app.api.Location2;
import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The drivers near a point, as the server sends them for the radar's request
 * (app.api2.SavePlaceRequest): each driver's radar id and where it stands. The session's radar
 * (app.driver.DriverSession, which app.presenter.EventMapper 17 hands it) keeps them for the map.
 * Its type id 317 is the one DriverSession registers for it.
 */
public final class RouteEvent extends NestedPart {
    public static final int ID = 317;

    public ArrayList<Driver> drivers;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            drivers = add(drivers, readPart(r, context, new Driver()));
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RouteEvent.class, cls);
        w.writeInt(1, ID);
        writeAll(w, 2, field, drivers);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RouteEvent{");
        new ToStringHelper(p, settings).field(drivers, 2, "drivers");
        p.append("}");
    }

    /** One driver near the point: its radar id and its place. */
    public static final class Driver extends NestedPart {
        public Bounds id;
        public Location2 location;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            switch (index) {
                case 2:
                    id = (Bounds) r.readMessage(context);
                    return true;
                case 3:
                    location = (Location2) r.readMessage(context);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Driver.class, cls);
            if (id != null) {
                w.writeMessage(2, field, null, id);
            }
            if (location != null) {
                w.writeMessage(3, field, null, location);
            }
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource settings) {
            p.append("Driver{");
            ToStringHelper h = new ToStringHelper(p, settings);
            h.field(id, 2, "id");
            h.field(location, 3, "location");
            p.append("}");
        }
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new RouteEvent();
        }
    }
}
