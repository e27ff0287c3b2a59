package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The server's answer to a Pix account's holder (PixHolderRequest): whether the account is enabled
 * with that holder; a refused holder leaves it disabled. No file names this message: an unused id
 * was chosen for it (1331).
 */
public final class PixHolderResponse extends NestedPart {
    public static final int ID = 1331;

    public Boolean enabled;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            enabled = r.readBoolean();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PixHolderResponse.class, cls);
        w.writeInt(1, ID);
        if (enabled != null) {
            w.writeBoolean(2, enabled);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PixHolderResponse{");
        new ToStringHelper(p, settings).field(enabled, 2, "enabled");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new PixHolderResponse();
        }
    }
}
