package app.api2;

import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The server's answer to accepting an offer: its result, which it must carry. It prints as
 * AcceptOfferResponse{result*=...} (analytics.events.DispatchConsumer kind 7). No file names its
 * type id: it is written and read as a part without one (see NestedPart).
 */
public final class AcceptOfferResponse extends NestedPart {
    public AcceptOfferResult result;

    public AcceptOfferResponse() {
    }

    @Override
    public boolean hasRequiredFields() {
        return result != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                result = readPart(r, context, new AcceptOfferResult());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AcceptOfferResponse.class, cls);
        if (result != null) {
            w.writeMessage(2, field, null, result);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AcceptOfferResponse{");
        p.builder.append("result*");
        p.append("=");
        p.appendValue(result);
        p.append("}");
    }
}
