package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One reason the cancel screen offers (order.cancel.CancelOrderState's list, from the order's
 * OrderItemsResponse): the reason the cancellation is sent with, and its text. The reason goes on
 * the wire by its ordinal; one this app doesn't know reads as null.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class CancelReasonItem extends NestedPart {
    public CancelReason reason;
    public String title;

    public CancelReasonItem() {
    }

    public CancelReasonItem(CancelReason reason, String title) {
        this.reason = reason;
        this.title = title;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                int code = r.readEnum();
                CancelReason[] values = CancelReason.values();
                reason = code >= 0 && code < values.length ? values[code] : null;
                return true;
            case 3:
                title = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CancelReasonItem.class, cls);
        if (reason != null) {
            w.writeEnum(2, reason.ordinal());
        }
        if (title != null) {
            w.writeString(3, title);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CancelReasonItem{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(reason, 2, "reason");
        h.field(title, 3, "title");
        p.append("}");
    }

}
