/*
 * Carries a single company id as field 2 of a part that is written without a type id of its own.
 * readField takes the id as a nested message. write emits it only when it is set, so an empty
 * request writes nothing at all.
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
 * Asks for one company by its id (app.navigation.DeliveryOrderCreator).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class CompanyRequest extends NestedPart {
    public app.api.Bounds companyId;

    public CompanyRequest() {
    }

    public CompanyRequest(app.api.Bounds companyId) {
        this.companyId = companyId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Any index other than 2 returns false, marking that field as one this class does not
        // take.
        switch (index) {
            case 2:
                companyId = (app.api.Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CompanyRequest.class, cls);
        // A null id writes no field 2, so reading the request back leaves companyId null.
        if (companyId != null) {
            w.writeMessage(2, field, null, companyId);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CompanyRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(companyId, 2, "companyId");
        p.append("}");
    }
}
