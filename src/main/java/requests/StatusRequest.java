package requests;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Asks the server for the state of a card (status.StatusRequester.loadCardDetails): the card's id,
 * the order it is asked for and the card's label. No file of the first commit names its type id,
 * so it is in no registry yet: ID stands for it until the id is known.
 */
public final class StatusRequest implements Message {
    /** The type id; unknown (no file names it), so no registry maps it yet. */
    public static final int ID = -1;

    public Bounds cardId;
    public Bounds orderId;
    public String label;

    public StatusRequest() {
    }

    public StatusRequest(Bounds cardId, Bounds orderId, String label) {
        this.cardId = cardId;
        this.orderId = orderId;
        this.label = label;
    }

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                cardId = (Bounds) r.readMessage(context);
                return true;
            case 3:
                orderId = (Bounds) r.readMessage(context);
                return true;
            case 4:
                label = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public final void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(StatusRequest.class)) {
            throw new RuntimeException(StatusRequest.class + " does not extends " + cls);
        }
        w.writeInt(1, ID);
        if (cardId != null) {
            w.writeMessage(2, field, field ? Bounds.class : null, cardId);
        }
        if (orderId != null) {
            w.writeMessage(3, field, field ? Bounds.class : null, orderId);
        }
        if (label != null) {
            w.writeString(4, label);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("StatusRequest{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(cardId, 2, "cardId");
        h.field(orderId, 3, "orderId");
        h.field(label, 4, "label");
        p.append("}");
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
