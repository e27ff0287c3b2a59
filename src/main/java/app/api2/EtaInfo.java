package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * A driver's time of arrival (app.payment.MultiFunction), in seconds; null when unknown.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class EtaInfo extends NestedPart {
    public Long eta;

    public EtaInfo() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                eta = r.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(EtaInfo.class, cls);
        if (eta != null) {
            w.writeLong(2, eta);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("EtaInfo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(eta, 2, "eta");
        p.append("}");
    }
}
