package app.api2;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 651: the card data that a payment gateway needs to add a card. The class
 * is open: a gateway's subclass (PayuAddCardInfo) adds its own fields and passes the others here.
 * No file of the first commit names fields of this base, so a reader passes over them.
 */
public class CardInfo implements Message {

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CardInfo();
        }
    }

    @Override
    public int getId() {
        return 651;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        return false;
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    /** A cls other than null or CardInfo is refused. */
    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(CardInfo.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 651);
        writeFields(w, field, cls);
    }

    /** This base has no fields of its own; a subclass writes its fields after calling this. */
    public void writeFields(MessageWriter w, boolean field, Class<?> cls) throws IOException {
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CardInfo{");
        p.append(settings.isEnabled() ? "..}" : "}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
