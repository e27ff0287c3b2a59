package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The app's name and the link to its store page (app.payment.AboutPresenter).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class AppInfo extends NestedPart {
    public String appName;
    public String appLink;

    public AppInfo() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                appName = r.readString();
                return true;
            case 3:
                appLink = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AppInfo.class, cls);
        if (appName != null) {
            w.writeString(2, appName);
        }
        if (appLink != null) {
            w.writeString(3, appLink);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AppInfo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(appName, 2, "appName");
        h.field(appLink, 3, "appLink");
        p.append("}");
    }
}
