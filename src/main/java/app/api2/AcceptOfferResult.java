package app.api2;

import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The outcome of accepting an offer, as AcceptOfferResponse carries it. No file names its fields
 * or its type id: it is read as a part without one (see NestedPart), passing over its fields.
 */
public final class AcceptOfferResult extends NestedPart {
    public AcceptOfferResult() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AcceptOfferResult.class, cls);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AcceptOfferResult{}");
    }
}
