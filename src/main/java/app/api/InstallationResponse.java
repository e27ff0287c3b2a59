package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The server's answer about this installation (app.dispatch3.InstallationIdFetcher,
 * ConnectionEventConsumer): the installation id it knows, the identity and session it gives,
 * whether tracing is on for this connection, the brand theme to apply (null keeps the stored one)
 * and the result handed on once the installation id is saved.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class InstallationResponse extends NestedPart {
    public Bounds installationId;
    public String identity;
    public String session;
    public boolean tracingEnabled;
    public BrandTheme theme;
    public app.protocol.Message result;

    public InstallationResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                installationId = (Bounds) r.readMessage(context);
                return true;
            case 3:
                identity = r.readString();
                return true;
            case 4:
                session = r.readString();
                return true;
            case 5:
                tracingEnabled = r.readBoolean();
                return true;
            case 6:
                theme = (BrandTheme) r.readMessage(context);
                return true;
            case 7:
                result = (app.protocol.Message) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(InstallationResponse.class, cls);
        if (installationId != null) {
            w.writeMessage(2, field, null, installationId);
        }
        if (identity != null) {
            w.writeString(3, identity);
        }
        if (session != null) {
            w.writeString(4, session);
        }
        w.writeBoolean(5, tracingEnabled);
        if (theme != null) {
            w.writeMessage(6, field, null, theme);
        }
        if (result != null) {
            w.writeMessage(7, field, null, result);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("InstallationResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(installationId, 2, "installationId");
        h.field(identity, 3, "identity");
        h.field(session, 4, "session");
        h.field(tracingEnabled, 5, "tracingEnabled");
        h.field(theme, 6, "theme");
        h.field(result, 7, "result");
        p.append("}");
    }
}
