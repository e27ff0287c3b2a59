/*
 * Holds one fee value: a fixed amount, a percentage and the payment method type, none of them
 * required. readField fills them from field ids 1, 2 and 3. write emits 908 in field 1 and then
 * only the fields that differ from their defaults, so an omitted field reads back as 0, 0.0 or
 * null. FeeValueBuilder, registered under 908, supplies the empty instance that reading starts
 * from.
 */
package app.api;

import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.concurrent.Helpers;

public final class FeeValue implements Message {
    public long amount;

    public double percent;

    public PaymentMethodType paymentMethodType;

    public FeeValue() {
    }

    @Override
    public final boolean readField(MessageReader message, ReadContext registry, int id) throws IOException {
        switch (id) {
            case 1:
                this.amount = message.readLong();
                return true;

            case 2:
                this.percent = message.readDouble();
                return true;

            case 3:
                // fromCode returns null for any code PaymentMethodType does not list, for example
                // 5.
                this.paymentMethodType = PaymentMethodType.fromCode(message.readInt());
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void write(MessageWriter output, boolean ignored, Class<?> limit) throws IOException {
        // limit may only be null or FeeValue.class; any other class throws.
        if (limit != null && !limit.equals(FeeValue.class)) {
            throw new RuntimeException(Helpers.concatClasses(FeeValue.class, " does not extends ", limit));
        }
        // The header value 908 matches getId and this type's key in MessageRegistry.
        output.writeInt(1, 908);

        Class<?> head = limit != null && limit.equals(FeeValue.class) ? null : limit;
        if (head == null) {
            // Default values are left out. amount 0 is skipped, and since percent is tested with
            // !=, -0.0 (equal to 0.0 in that test) is skipped too, while NaN is written.
            if (this.amount != 0) {
                output.writeLong(1, this.amount);
            }
            if (this.percent != 0.0D) {
                output.writeDouble(2, this.percent);
            }
            if (this.paymentMethodType != null) {
                output.writeEnum(3, this.paymentMethodType.code);
            }
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        // No field is required, so this is true even for a freshly built, empty instance.
        return true;
    }

    @Override
    public final int getId() {
        return 908;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder target) {
        MessageSupport.print(this, target);
        return target;
    }

    @Override
    public final String toString() {
        int lineLength = MessageSupport.lineLength;
        return Logger.format(new MessageStringer(this, 12));
    }

    @Override
    public final void read(MessageReader input, ReadContext registry) throws IOException {
        MessageSupport.read(this, input, registry);
    }

    @Override
    public final void appendFields(DebugStringBuilder target, SettingsSource settings) {
        target.append("FeeValue{");
        String end = "}";
        // With isEnabled() true, only FeeValue{..} is printed, without field values.
        if (settings.isEnabled()) {
            end = "..}";
        } else {
            ToStringHelper fieldWriter = new ToStringHelper(target, settings);
            fieldWriter.field(this.amount, 1, "amount");
            fieldWriter.field(this.percent, 2, "percent");
            fieldWriter.field(this.paymentMethodType, 3, "paymentMethodType");
        }
        target.append(end);
    }

    /**
     * Registered under 908; build gives amount 0, percent 0.0 and a null paymentMethodType.
     */
    public static final class FeeValueBuilder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new FeeValue();
        }
    }
}
