package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The answer to an order's cancel (app.messages.CancelOrder): whether the order was cancelled, and
 * when it was not, the fee the passenger is asked to confirm first (null: none asked).
 * No file names its type id: an unused id was chosen for it (409); field 3 (fee) is chosen too.
 */
public final class CancelResult extends NestedPart {
    public static final int ID = 409;

    public boolean cancelled;
    public app.api.Money fee;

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
        if (index == 3) {
            fee = (app.api.Money) r.readMessage(context);
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CancelResult.class, cls);
        w.writeInt(1, ID);
        w.writeBoolean(2, cancelled);
        if (fee != null) {
            w.writeMessage(3, field, null, fee);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CancelResult{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(cancelled, 2, "cancelled");
        h.field(3, "fee", fee);
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new CancelResult();
        }
    }
}
