package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Ends the radar's requests (app.driver.DriverSession.clearPlaceData, once the map no longer
 * follows the drivers near the passenger): the server sends no more drivers for them.
 * No file names its type id: an unused id was chosen for it (1322).
 */
public final class ClearRequest extends NestedPart {
    public static final int ID = 1322;

    public ClearRequest() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ClearRequest.class, cls);
        w.writeInt(1, ID);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ClearRequest{");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ClearRequest();
        }
    }
}
