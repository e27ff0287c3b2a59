/*
 * Describes one tariff fee as message 906 and prices it. readField and write map code, kind,
 * paymentMethod, details and the repeated items to indexes 2 to 6, and apply turns the items into
 * a money amount on a given base. code and kind are required by hasRequiredFields and by write,
 * and both carry a star in the debug labels. apply reads only the FeeValue entries of items and
 * ignores any other message kind.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Message with type id 906: one fee of a tariff. code names it, kind says when it is charged,
 * paymentMethod (when set) limits it to that method, items are its values (FeeValue messages: a fixed amount and a
 * percent of the fare each).
 */
public final class Fee implements Message {
    public String code;
    public FeeKind kind;
    public PaymentMethodType paymentMethod;
    public String details;
    public ArrayList<Message> items;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Fee();
        }
    }

    public Fee() {
    }

    @Override
    public int getId() {
        return 906;
    }

    @Override
    public boolean hasRequiredFields() {
        return code != null && kind != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                code = r.readString();
                return true;
            case 3:
                // An unknown kind number reads as null through FeeKind.fromCode, and
                // hasRequiredFields then fails.
                kind = FeeKind.fromCode(r.readInt());
                return true;
            case 4:
                paymentMethod = PaymentMethodType.fromCode(r.readInt());
                return true;
            case 5:
                details = r.readString();
                return true;
            case 6:
                // The list is created at the first index-6 entry and grows by one for each entry,
                // keeping the order in which they were read.
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.add((Message) r.readMessage(context));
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
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Fee.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 906);
        if (code == null) {
            throw new MissingFieldException("Fee", "code");
        }
        w.writeString(2, code);
        if (kind == null) {
            throw new MissingFieldException("Fee", "kind");
        }
        w.writeEnum(3, kind.code);
        if (paymentMethod != null) {
            w.writeEnum(4, paymentMethod.code);
        }
        if (details != null) {
            w.writeString(5, details);
        }
        if (items != null) {
            for (Message item : items) {
                w.writeMessage(6, field, null, item);
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Fee{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(code, 2, "code*");
        h.field(kind, 3, "kind*");
        h.field(paymentMethod, 4, "paymentMethod");
        h.field(details, 5, "details");
        h.field(items, 6, "items");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }

    /**
     * This fee on a base price: each of its values (FeeValue) adds its fixed amount and its
     * percent of the base (clamped to 0..100, rounded half up). Empty when the fee has no values
     * or the sum is negative.
     */
    public java.util.Optional<app.api2.AppliedFee> apply(Money base) {
        // A fee with no items gives no result, but a fee whose items are all other message kinds
        // gives a zero amount rather than an empty result.
        if (items == null || items.isEmpty()) {
            return java.util.Optional.empty();
        }
        long amount = 0L;
        for (Message item : items) {
            if (item instanceof FeeValue) {
                FeeValue value = (FeeValue) item;
                amount += value.amount;
                // The percent is clamped to 0..100 and turned into a fraction: 2.5 gives 0.025,
                // 150 gives 1.0, and -5 gives 0.0.
                double share = Math.max(0.0, Math.min(100.0, value.percent)) / 100.0;
                // After clamping, this is false only for a NaN percent; that share is then
                // skipped, while the fixed amount still counts.
                if (share >= 0.0) {
                    // Math.round rounds half up. For example, base 1000 with amount 50 and percent
                    // 2.5 gives 50 + 25 = 75, and base 999 gives 50 + round(24.975) = 75.
                    amount += Math.round(base.amount.longValue() * share);
                }
            }
        }
        // A negative sum, whether from negative fixed amounts or a negative base, gives no result
        // rather than a negative fee.
        if (amount < 0L) {
            return java.util.Optional.empty();
        }
        // The fee keeps the base's currency; the amounts are summed without any conversion.
        return java.util.Optional.of(new app.api2.AppliedFee(this, new Money(amount, base.currency)));
    }
}
