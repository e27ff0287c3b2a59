package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A page linked to an order (app.navigation.LinkGroupCombiner): the reason code that groups it,
 * its title and its address.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class LinkedPage extends NestedPart {
    public String code;
    public String title;
    public String url;

    public LinkedPage() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                code = r.readString();
                return true;
            case 3:
                title = r.readString();
                return true;
            case 4:
                url = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(LinkedPage.class, cls);
        if (code != null) {
            w.writeString(2, code);
        }
        if (title != null) {
            w.writeString(3, title);
        }
        if (url != null) {
            w.writeString(4, url);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("LinkedPage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(code, 2, "code");
        h.field(title, 3, "title");
        h.field(url, 4, "url");
        p.append("}");
    }
}
