package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Saves a card for the account (the add-card screen, app.payment.CheckoutPresenter): the card as
 * the passenger typed or scanned it. The server answers with the card as it keeps it
 * (CreditCardInfo, 160): accepted, or waiting for its 3-D Secure check (PROCESSING_3DS, with the
 * page's address) when the card needs one. No file names its type id: 1400 was chosen.
 */
public final class AddCardRequest extends NestedPart {
    public static final int ID = 1400;

    public String number;
    public String expiryMonth;
    public String expiryYear;
    public String cvv;
    public String postalCode;

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                number = r.readString();
                return true;
            case 3:
                expiryMonth = r.readString();
                return true;
            case 4:
                expiryYear = r.readString();
                return true;
            case 5:
                cvv = r.readString();
                return true;
            case 6:
                postalCode = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(AddCardRequest.class, cls);
        w.writeInt(1, ID);
        String[] values = {number, expiryMonth, expiryYear, cvv, postalCode};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                w.writeString(i + 2, values[i]);
            }
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    /** The number and the CVV are not printed. */
    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AddCardRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(expiryMonth, 3, "expiryMonth");
        h.field(expiryYear, 4, "expiryYear");
        h.field(postalCode, 6, "postalCode");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new AddCardRequest();
        }
    }
}
