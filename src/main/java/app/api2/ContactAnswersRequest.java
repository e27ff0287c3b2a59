/*
 * Serialises an account, a list of encrypted answers and a signature, writing the type id 1332
 * first under field 1. Fields 2 to 4 are read back by index: the account as a nested message, each
 * answer as one repeated field-3 part appended to the list, and the signature as a string. Writing
 * follows the same order and skips the account or the signature when either is null. The debug
 * text prints the account and the answers but not the signature.
 */
package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.model.EncryptedAnswer;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The contact form's answers for one payment account (app.checkout.CheckoutPresenter, the MTN
 * account form; sources.DataSource.submit): the account, each answer encrypted with its gateway's
 * public key, and the cipher's encrypted name as the signature; ContactAnswersResponse answers it.
 * No file names this message: an unused id was chosen for it (1332).
 */
public final class ContactAnswersRequest extends NestedPart {
    public static final int ID = 1332;

    public Bounds account;
    public ArrayList<EncryptedAnswer> answers;
    public String signature;

    public ContactAnswersRequest() {
    }

    public ContactAnswersRequest(Bounds account, List<EncryptedAnswer> answers, String signature) {
        this.account = account;
        // Copies the given list into a new ArrayList, so later changes to the caller's list don't
        // reach this request. A null list throws a NullPointerException here.
        this.answers = new ArrayList<>(answers);
        this.signature = signature;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                account = (Bounds) r.readMessage(context);
                return true;
            case 3:
                // Each occurrence of field 3 adds one answer, so three answers arrive as three
                // separate field-3 entries.
                answers = add(answers, readPart(r, context, new EncryptedAnswer()));
                return true;
            case 4:
                signature = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ContactAnswersRequest.class, cls);
        w.writeInt(1, ID);
        if (account != null) {
            w.writeMessage(2, field, null, account);
        }
        writeAll(w, 3, field, answers);
        if (signature != null) {
            w.writeString(4, signature);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ContactAnswersRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(account, 2, "account");
        h.field(answers, 3, "answers");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ContactAnswersRequest();
        }
    }
}
