package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The answer to an order's cancel: whether the order was cancelled. No file names its type id,
 * so it is written and read as a part without one (see NestedPart).
 */
public final class CancelResult extends NestedPart {
    public boolean cancelled;

    public CancelResult() {
    }

    public CancelResult(Boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            cancelled = r.readBoolean();
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CancelResult.class, cls);
        w.writeBoolean(2, cancelled);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CancelResult{");
        new ToStringHelper(p, settings).field(cancelled, 2, "cancelled");
        p.append("}");
    }
}
