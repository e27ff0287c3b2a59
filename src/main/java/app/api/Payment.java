/*
 * Maps a payment record onto tags 2 to 7 under type id 448: readField fills one field per tag,
 * write emits the id at tag 1 and then each non-null field in tag order, and appendFields prints
 * them under the same tags. The card, the amount and each error go through the reader's and
 * writer's nested-message calls rather than being written inline.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One payment of a trip (in its TripHistory): its state, how it was paid (the card's id for a
 * card payment), the amount, the card errors of a rejected attempt and a completed payment's
 * reference. No file names its type id: an unused id was chosen for it (448), as the server's
 * answer to a card payment (app.messages.CreateOrder).
 */
public final class Payment implements Message {
    /** The type id (chosen). */
    public static final int ID = 448;

    public PaymentStatus status;
    public PaymentMethodType method;
    public Bounds card;
    public Money amount;
    public ArrayList<CreditCardError> errors;
    public String reference;

    @Override
    public final int getId() {
        return ID;
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // fromCode gives null for any code outside 1 to 5, so an unknown state reads as an
                // absent one and is then left out when the payment is written back.
                status = PaymentStatus.fromCode(r.readEnum());
                return true;
            case 3:
                method = PaymentMethodType.fromCode(r.readEnum());
                return true;
            case 4:
                card = (Bounds) r.readMessage(context);
                return true;
            case 5:
                amount = (Money) r.readMessage(context);
                return true;
            case 6:
                // The list is created on the first tag-6 field, so errors stays null when none
                // arrive; each further tag 6 appends, which keeps the arrival order.
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add((CreditCardError) r.readMessage(context));
                return true;
            case 7:
                reference = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public final void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A null cls or Payment itself passes; any other expected class throws before anything is
        // written.
        if (cls != null && !cls.equals(Payment.class)) {
            throw new RuntimeException(Payment.class + " does not extends " + cls);
        }
        w.writeInt(1, ID);
        // Each optional field is written only when it is non-null; a field left null is simply
        // absent from the output.
        if (status != null) {
            w.writeEnum(2, status.code);
        }
        if (method != null) {
            w.writeEnum(3, method.code);
        }
        if (card != null) {
            // When field is true the writer also gets the nested class, Bounds here; when it is
            // false it gets null.
            w.writeMessage(4, field, field ? Bounds.class : null, card);
        }
        if (amount != null) {
            w.writeMessage(5, field, field ? Money.class : null, amount);
        }
        if (errors != null) {
            // One tag-6 entry is written per error, in list order, matching how readField collects
            // them.
            for (CreditCardError error : errors) {
                w.writeMessage(6, field, field ? CreditCardError.class : null, error);
            }
        }
        if (reference != null) {
            w.writeString(7, reference);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Payment{");
        // With the setting on, every field is hidden behind "..".
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(status, 2, "status");
        h.field(method, 3, "method");
        h.field(card, 4, "card");
        h.field(amount, 5, "amount");
        h.field(errors, 6, "errors");
        h.field(reference, 7, "reference");
        p.append("}");
    }

    @Override
    public final String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public final Message build() {
            return new Payment();
        }
    }
}
