package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Asks the server whether a newer version of the app is out (app.dispatch3.ConnectionManager, once
 * the profile's data has loaded): the app's build number (app.AppInfo.buildNumber). The server
 * answers with an AppVersionResponse. No file names its type id: an unused id was chosen (1390).
 */
public final class AppVersionRequest extends NestedPart {
    public static final int ID = 1390;

    public int build;

    public AppVersionRequest() {
    }

    public AppVersionRequest(int build) {
        this.build = build;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            build = r.readInt();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AppVersionRequest.class, cls);
        w.writeInt(1, ID);
        w.writeInt(2, build);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AppVersionRequest{");
        new ToStringHelper(p, settings).field(2, "build", build);
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new AppVersionRequest();
        }
    }
}
