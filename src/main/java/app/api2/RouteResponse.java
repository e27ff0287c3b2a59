package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The answer with one route (app.di.CompositeFunctions); null route when none was found.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class RouteResponse extends NestedPart {
    public app.api.Route route;

    public RouteResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                route = (app.api.Route) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RouteResponse.class, cls);
        if (route != null) {
            w.writeMessage(2, field, null, route);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RouteResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(route, 2, "route");
        p.append("}");
    }
}
