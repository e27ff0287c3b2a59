package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A message about one account: its id (value). The account screen sends it for the account it
 * shows (app.presenter4.ContentSupplier), and ValueMapper 17 reads the id off an envelope that
 * carries one. No file names its type id: it is written and read as a part without one (see
 * NestedPart).
 */
public final class AccountMessage extends NestedPart {
    public Bounds value;

    public AccountMessage() {
    }

    public AccountMessage(Bounds value) {
        this.value = value;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                value = (Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AccountMessage.class, cls);
        if (value != null) {
            w.writeMessage(2, field, null, value);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AccountMessage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(value, 2, "value");
        p.append("}");
    }
}
