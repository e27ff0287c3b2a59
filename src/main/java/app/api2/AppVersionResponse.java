package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The server's answer to AppVersionRequest: the newest build of the app that is out, and the
 * oldest build it still serves (an app below it must update). No file names its type id: an
 * unused id was chosen (1391).
 */
public final class AppVersionResponse extends NestedPart {
    public static final int ID = 1391;

    public int latestBuild;
    public int minimumBuild;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                latestBuild = r.readInt();
                return true;
            case 3:
                minimumBuild = r.readInt();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AppVersionResponse.class, cls);
        w.writeInt(1, ID);
        w.writeInt(2, latestBuild);
        w.writeInt(3, minimumBuild);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AppVersionResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(2, "latestBuild", latestBuild);
        h.field(3, "minimumBuild", minimumBuild);
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new AppVersionResponse();
        }
    }
}
