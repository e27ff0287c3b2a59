package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The radar's request (app.driver.DriverSession.savePlaceData, for each of the passenger's
 * locations): the drivers near the point, which the server sends as model.RouteEvent (317).
 * No file names its type id: an unused id was chosen for it (1321).
 */
public final class SavePlaceRequest extends NestedPart {
    public static final int ID = 1321;

    public app.api.Point point;

    public SavePlaceRequest() {
    }

    public SavePlaceRequest(app.api.Point point) {
        this.point = point;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                point = (app.api.Point) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(SavePlaceRequest.class, cls);
        w.writeInt(1, ID);
        if (point != null) {
            w.writeMessage(2, field, null, point);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("SavePlaceRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(point, 2, "point");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new SavePlaceRequest();
        }
    }
}
