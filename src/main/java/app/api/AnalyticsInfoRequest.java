package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Tells the server this installation's analytics info (com.appsflyer.internal.a_2 kind 23, once
 * per start or new installation id): the installation id.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class AnalyticsInfoRequest extends NestedPart {
    public Bounds installationId;

    public AnalyticsInfoRequest() {
    }

    public AnalyticsInfoRequest(Bounds installationId) {
        this.installationId = installationId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                installationId = (Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AnalyticsInfoRequest.class, cls);
        if (installationId != null) {
            w.writeMessage(2, field, null, installationId);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AnalyticsInfoRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(installationId, 2, "installationId");
        p.append("}");
    }
}
