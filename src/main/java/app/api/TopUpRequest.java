/*
 * Serializes and parses a top-up request, id 165, with a required cardId of type Bounds, a
 * required Money value and an optional cvv string. write emits the id and requires cardId and then
 * money, writing each as a nested message, then adds the cvv when present. readField stores fields
 * 2 to 4, and read drives it through MessageSupport.read. hasRequiredFields and the starred names
 * in appendFields name the same two required fields.
 */
package app.api;

import app.concurrent.Helpers;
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

public final class TopUpRequest implements Message { // 165
    /**
     * Both cardId and money are nested messages decoded through readMessage with the shared
     * ReadContext.
     */
    public Bounds cardId;
    public Money money;
    public String cvv;

    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(TopUpRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(TopUpRequest.class, " does not extends ", calledVia));
        } else {
            messageWriter.writeInt(1, 165);
            // a call for this class itself still writes the fields
            if (nestedCall != null && nestedCall.equals(TopUpRequest.class)) {
                nestedCall = null;
            }
            if (nestedCall == null) {
                // The id is already written when this throws, so a missing cardId leaves field 1
                // in the writer.
                if (this.cardId == null) {
                    throw new MissingFieldException("TopUpRequest", "cardId");
                }

                messageWriter.writeMessage(2, applyTags, applyTags ? Bounds.class : null, this.cardId);
                // Checked only after cardId is written, so a null money throws with fields 1 and 2
                // already written.
                if (this.money == null) {
                    throw new MissingFieldException("TopUpRequest", "money");
                }

                // Money is passed as the class only when applyTags is set; otherwise the class
                // argument is null.
                messageWriter.writeMessage(3, applyTags, applyTags ? Money.class : null, this.money);
                if (this.cvv != null) {
                    messageWriter.writeString(4, this.cvv);
                }

            }
        }
    }

    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        boolean handled;
        switch (fieldCode) {
            case 2:
                // A repeated field 2 or 3 replaces the earlier value, so only the last one read is
                // kept.
                this.cardId = (Bounds) messageSource.readMessage(extensionRegistry);
                handled = true;
                break;
            case 3:
                this.money = (Money) messageSource.readMessage(extensionRegistry);
                handled = true;
                break;
            case 4:
                this.cvv = messageSource.readString();
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Checks only that the two nested messages are present, not whether they hold their own
        // required fields.
        return this.cardId != null && this.money != null;
    }

    @Override
    public final int getId() {
        return 165;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public final String toString() {
        MessageStringer describer = new MessageStringer(this, 4);
        int mode = MessageSupport.mode;
        return Logger.format(describer);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("TopUpRequest{");
        // When settings are enabled the output is just "TopUpRequest{..}" and no field values are
        // printed.
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            helper.field(2, "cardId*", this.cardId);
            helper.field(3, "money*", this.money);
            helper.field(4, "cvv", this.cvv);
            textSink.append("}");
        }
    }

    /**
     * Builder returns an empty request that fails hasRequiredFields until both cardId and money
     * are read.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new TopUpRequest();
        }
    }
}
