/*
 * Wraps a wallet top-up's id as field 2 of a part that has no type id written ahead of it. Reading
 * fills topUpId from a nested message. Writing sends it only when it is set, so a request made
 * with the no-argument constructor writes nothing.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Completes a wallet top-up (app.payment.WalletTopUpPresenter): the top-up's id.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class CompleteRequest extends NestedPart {
    public app.api.Bounds topUpId;

    public CompleteRequest() {
    }

    public CompleteRequest(app.api.Bounds topUpId) {
        this.topUpId = topUpId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The cast expects the nested message read here to be a Bounds. Any other type
                // fails with a ClassCastException.
                topUpId = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CompleteRequest.class, cls);
        // A null id writes no field 2, so the field is simply absent from the output.
        if (topUpId != null) {
            w.writeMessage(2, field, null, topUpId);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CompleteRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(topUpId, 2, "topUpId");
        p.append("}");
    }
}
