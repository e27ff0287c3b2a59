package app.api;

import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ExtensionRegistry;
import app.protocol.Message;
import app.protocol.MessageCodec;
import app.protocol.MessageSource;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.TextSink;
import java.io.IOException;

/**
 * Amount with currency, id 40. The class is not final: writeBody writes the id, writeFields writes
 * the body, and both can be overridden.
 */
public class Money implements Message { // 40
    public Long amount;
    public Currency currency;
    public String formattedName;

    /**
     * A calledVia of null or Money writes amount, currency and formattedName. Any other class
     * writes nothing.
     */
    public void writeFields(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && nestedCall.equals(Money.class)) {
            nestedCall = null;
        }

        if (nestedCall == null) {
            // amount is checked and written before currency is checked, so a missing currency
            // throws after amount was already written.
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
    public boolean parseField(MessageSource messageSource, ExtensionRegistry extensionRegistry, int fieldCode) throws IOException {
        switch (fieldCode) {
            case 2:
                this.amount = messageSource.readLong();
                return true;
            case 3:
                // Mapping of unknown codes is left to Currency.fromCode.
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

    public Money(Long amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    /**
     * All three fields are copied as they are. other must not be null.
     */
    public Money(Money other) {
        this.amount = other.amount;
        this.currency = other.currency;
        this.formattedName = other.formattedName;
    }

    /**
     * Checks the same two fields that writeFields requires.
     */
    @Override
    public boolean isInitialized() {
        return this.amount != null && this.currency != null;
    }

    @Override
    public int getId() {
        return 40;
    }

    @Override
    public final TextSink toText(TextSink textSink) {
        MessageCodec.describe(this, textSink);
        return textSink;
    }

    @Override
    public String toString() {
        MessageVisitor visitor = new MessageVisitor(this, 22);
        int mode = MessageCodec.mode;
        return Logger.format(visitor);
    }

    @Override
    public final void mergeFrom(MessageSource messageSource, ExtensionRegistry extensionRegistry) throws IOException {
        MessageCodec.parse(this, messageSource, extensionRegistry);
    }

    @Override
    public void appendFields(TextSink textSink, SettingsSource settingsSource) {
        textSink.append("Money{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            helper.addValue(this.amount, 2, "amount*");
            helper.addValue(this.currency, 3, "currency*");
            helper.addString(4, "formattedName", this.formattedName);
            textSink.append("}");
        }
    }

    @Override
    public void writeBody(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(Money.class)) {
            // Uses the runtime class in the message, so a subclass names itself.
            throw new RuntimeException(this.getClass() + " does not extends " + calledVia);
        } else {
            messageWriter.writeMessageId(1, 40);
            // The original calledVia is passed on, and writeFields clears it itself when it is
            // Money.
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
