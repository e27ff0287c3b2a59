package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The company accounts the passenger may pay from (app.payment.SwitchFunction kind 2 makes their
 * list items).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class CorporateAccountsResponse extends NestedPart {
    public ArrayList<CorporateAccount> accounts;

    public CorporateAccountsResponse() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                accounts = add(accounts, (CorporateAccount) r.readMessage(context));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(CorporateAccountsResponse.class, cls);
        writeAll(w, 2, field, accounts);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("CorporateAccountsResponse{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(accounts, 2, "accounts");
        p.append("}");
    }
}
