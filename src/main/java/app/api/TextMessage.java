package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A text sent over the connection as it is (app.dispatch3.MessageCallable).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class TextMessage extends NestedPart {
    public String text;

    public TextMessage() {
    }

    public TextMessage(String text) {
        this.text = text;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                text = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TextMessage.class, cls);
        if (text != null) {
            w.writeString(2, text);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TextMessage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(text, 2, "text");
        p.append("}");
    }
}
