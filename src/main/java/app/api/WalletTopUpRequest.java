/*
 * Carries a wallet top-up as wire message 964: a required wallet id, card id and Money amount,
 * plus an optional cvv string. write checks each required field just before writing it, in number
 * order 2, 3, 4, and ends with the optional field 5. readField stores one field per call, and
 * hasRequiredFields tests the same three required fields.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;

public final class WalletTopUpRequest implements Message {
    public Bounds walletId;
    public Bounds cardId;
    public Money money;
    public String cvv;

    @Override
    public final void write(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(WalletTopUpRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(WalletTopUpRequest.class, " does not extends ", expectedClass));
        }
        // Must equal getId(); it is written before any required check.
        messageWriter.writeInt(1, 964);
        expectedClass = expectedClass != null && expectedClass.equals(WalletTopUpRequest.class) ? null : expectedClass;
        if (expectedClass != null) return;
        // Each required field is checked right before it is written. A null cardId, for example,
        // throws with the header and walletId already in the writer.
        if (this.walletId == null) throw new MissingFieldException("WalletTopUpRequest", "walletId");
        messageWriter.writeMessage(2, writeTypes, writeTypes ? Bounds.class : null, this.walletId);
        if (this.cardId == null) throw new MissingFieldException("WalletTopUpRequest", "cardId");
        messageWriter.writeMessage(3, writeTypes, writeTypes ? Bounds.class : null, this.cardId);
        if (this.money == null) throw new MissingFieldException("WalletTopUpRequest", "money");
        messageWriter.writeMessage(4, writeTypes, writeTypes ? Money.class : null, this.money);
        // cvv is optional and last, so a null value ends the write.
        if (this.cvv == null) return;
        messageWriter.writeString(5, this.cvv);
    }

    @Override
    public final boolean readField(MessageReader messageReader, ReadContext extensionRegistry, int fieldNumber) throws IOException {
        // Known numbers are 2 to 5. Any other number returns false without reading, and a repeated
        // number keeps the later value.
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 5: {
                this.cvv = messageReader.readString();
                return true;
            }
            case 4: {
                // Field 4 must hold a Money message; any other type fails the cast with
                // ClassCastException.
                this.money = (Money) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                this.cardId = (Bounds) messageReader.readMessage(extensionRegistry);
                return true;
            }
            // Case 2 falls through out of the switch to the walletId read.
            case 2: 
        }
        this.walletId = (Bounds) messageReader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Same three fields, in the same order as the checks in write; cvv is not required.
        if (this.walletId == null) return false;
        if (this.cardId == null) return false;
        if (this.money == null) return false;
        return true;
    }

    @Override
    public final int getId() {
        return 964;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textOutput) {
        MessageSupport.print(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        MessageStringer responseDebugStringer = new MessageStringer(this, 8);
        int format = MessageSupport.initialFormat;
        return Logger.format(responseDebugStringer);
    }

    @Override
    public final void read(MessageReader messageReader, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageReader, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textOutput, SettingsSource settingsSource) {
        textOutput.append("WalletTopUpRequest{");
        // When isEnabled is true no field is printed, only WalletTopUpRequest{..}.
        if (settingsSource.isEnabled()) {
            textOutput.append("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(textOutput, settingsSource);
        helper.field(2, "walletId*", this.walletId);
        helper.field(3, "cardId*", this.cardId);
        helper.field(4, "money*", this.money);
        helper.field(5, "cvv", this.cvv);
        textOutput.append("}");
    }

    public static final class WalletTopUpRequestBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            // Returns an empty request, which fails hasRequiredFields until walletId, cardId and
            // money are all set.
            return new WalletTopUpRequest();
        }
    }
}
