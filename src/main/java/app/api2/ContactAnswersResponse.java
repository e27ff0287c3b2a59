package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import data.ContactField;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The server's answer to a payment account's contact answers (ContactAnswersRequest): the fields
 * it took for the account (none for an account it refused). No file names this message: an unused
 * id was chosen for it (1333).
 */
public final class ContactAnswersResponse extends NestedPart {
    public static final int ID = 1333;

    public ArrayList<ContactField> fields;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            int code = r.readEnum();
            if (code >= 0 && code < ContactField.values().length) {
                fields = add(fields, ContactField.values()[code]);
            }
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ContactAnswersResponse.class, cls);
        w.writeInt(1, ID);
        if (fields != null) {
            for (ContactField taken : fields) {
                w.writeEnum(2, taken.ordinal());
            }
        }
    }

    /** The account's details as the app keeps them: the account and the fields the server took. */
    public data.DataRequest details(app.api.Bounds account) {
        data.DataRequest details = new data.DataRequest();
        details.key = account;
        if (fields != null) {
            details.items.addAll(fields);
        }
        return details;
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ContactAnswersResponse{");
        new ToStringHelper(p, settings).field(fields, 2, "fields");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ContactAnswersResponse();
        }
    }
}
