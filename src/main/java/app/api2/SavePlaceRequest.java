package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Saves a place the passenger picked (app.driver.DriverSession.savePlaceData).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class SavePlaceRequest extends NestedPart {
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
        if (point != null) {
            w.writeMessage(2, field, null, point);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("SavePlaceRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(point, 2, "point");
        p.append("}");
    }
}
