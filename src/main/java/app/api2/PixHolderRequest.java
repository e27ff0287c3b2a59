package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The holder of one of the passenger's Pix accounts, as the documents form fills it
 * (identityedit.IdentityEditPresenter): the account, the holder's identity document (its type,
 * CPF or CNPJ, and its digits), full name, e-mail and phone (international form); PixHolderResponse
 * answers it. No file names this message: an unused id was chosen for it (1330).
 */
public final class PixHolderRequest extends NestedPart {
    public static final int ID = 1330;

    public Bounds account;
    public String documentType;
    public String document;
    public String fullName;
    public String email;
    public String phone;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                account = (Bounds) r.readMessage(context);
                return true;
            case 3:
                documentType = r.readString();
                return true;
            case 4:
                document = r.readString();
                return true;
            case 5:
                fullName = r.readString();
                return true;
            case 6:
                email = r.readString();
                return true;
            case 7:
                phone = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(PixHolderRequest.class, cls);
        w.writeInt(1, ID);
        if (account != null) {
            w.writeMessage(2, field, null, account);
        }
        String[] texts = {documentType, document, fullName, email, phone};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                w.writeString(3 + i, texts[i]);
            }
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("PixHolderRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(account, 2, "account");
        h.field(documentType, 3, "documentType");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new PixHolderRequest();
        }
    }
}
