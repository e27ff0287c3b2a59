package app.api2;

import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The provider that handled a payment (a transaction and its PaymentOrder name it). No file names its fields
 * or its type id: it is read as a part without one (see NestedPart), passing over its fields.
 */
public final class PaymentProvider extends NestedPart {
    public PaymentProvider() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PaymentProvider.class, cls);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PaymentProvider{}");
    }
}
