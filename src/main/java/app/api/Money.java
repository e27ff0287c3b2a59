/*
 * Serializes and parses an amount of money, id 40, with a required amount and currency and an
 * optional formatted name; it also serves as model.Price. Writing is split in two: write checks
 * calledVia and emits the id, then the public writeFields writes the field values, so the values
 * can be written without the id. readField decodes fields 2 to 4, read drives it through
 * MessageSupport.read, and the copy constructor duplicates all three fields.
 */
package app.api;

import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public class Money implements Message, model.Price { // 40
    public Long amount;
    public Currency currency;
    public String formattedName;

    /**
     * Writes only the field values, not the id. A calledVia of Money is treated as null, and any
     * other non-null class makes this write nothing.
     */
    public void writeFields(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && nestedCall.equals(Money.class)) {
            nestedCall = null;
        }

        if (nestedCall == null) {
            // Amount is checked and written before currency is checked, so a null currency throws
            // with field 2 already written.
            if (this.amount == null) {
                throw new MissingFieldException("Money", "amount");
            }

            messageWriter.writeLong(2, this.amount);
            if (this.currency == null) {
                throw new MissingFieldException("Money", "currency");
            }

            messageWriter.writeEnum(3, this.currency.code);
            if (this.formattedName != null) {
                messageWriter.writeString(4, this.formattedName);
            }

        }
    }

    @Override
    public boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        switch (fieldCode) {
            case 2:
                this.amount = messageSource.readLong();
                return true;
            case 3:
                // Currency.fromCode decides what an unknown code becomes.
                this.currency = Currency.fromCode(messageSource.readInt());
                return true;
            case 4:
                this.formattedName = messageSource.readString();
                return true;
            default:
                return false;
        }
    }

    public Money() {
    }

    /**
     * Sets both required fields; formattedName stays null and is left out of writes.
     */
    public Money(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * Copies all three fields by reference; a null other throws NullPointerException.
     */
    public Money(Money other) {
        this.amount = other.amount;
        this.currency = other.currency;
        this.formattedName = other.formattedName;
    }

    @Override
    public boolean hasRequiredFields() {
        return this.amount != null && this.currency != null;
    }

    @Override
    public int getId() {
        return 40;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public String toString() {
        MessageVisitor visitor = new MessageVisitor(this, 22);
        int mode = MessageSupport.mode;
        return Logger.format(visitor);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("Money{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            helper.field(this.amount, 2, "amount*");
            helper.field(this.currency, 3, "currency*");
            helper.field(4, "formattedName", this.formattedName);
            textSink.append("}");
        }
    }

    @Override
    public void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        // Any class other than Money throws here, and the message names the runtime class of this
        // object.
        if (nestedCall != null && !nestedCall.equals(Money.class)) {
            throw new RuntimeException(this.getClass() + " does not extends " + calledVia);
        } else {
            messageWriter.writeInt(1, 40);
            // The original calledVia is passed on, and writeFields maps Money to null itself.
            this.writeFields(messageWriter, applyTags, calledVia);
        }
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Money();
        }
    }
}
