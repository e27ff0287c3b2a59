package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The answer with the routes found (app.comms.MultiFunction); null routes when none was found.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class RoutesResponse extends NestedPart {
    public ArrayList<Route> routes;

    public RoutesResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                routes = add(routes, (Route) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RoutesResponse.class, cls);
        writeAll(w, 2, field, routes);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RoutesResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(routes, 2, "routes");
        p.append("}");
    }
}
