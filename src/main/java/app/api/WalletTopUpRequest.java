package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import codec.MessageWriter;
import java.io.IOException;
import logging.Logger;
import output.TextOutput;
import protocol.ExtensionRegistry;
import protocol.Message;
import protocol.MessageReader;
import protocol.MessageUtil;
import protocol.RequiredFieldException;

/**
 * Wire id 964. walletId, cardId and money (fields 2 to 4) are required, and cvv (field 5) is
 * optional. No constructor takes the required fields, so callers set them directly.
 */
public final class WalletTopUpRequest implements Message {
    public Bounds walletId;
    public Bounds cardId;
    public Money money;
    public String cvv;

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(WalletTopUpRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(WalletTopUpRequest.class, " does not extends ", expectedClass));
        }
        messageWriter.writeHeader(1, 964);
        expectedClass = expectedClass != null && expectedClass.equals(WalletTopUpRequest.class) ? null : expectedClass;
        if (expectedClass != null) return;
        // Required fields are checked one at a time in field order. If cardId is missing, the
        // header and walletId are already written when the exception is thrown.
        if (this.walletId == null) throw new RequiredFieldException("WalletTopUpRequest", "walletId");
        messageWriter.writeMessage(2, writeTypes, writeTypes ? Bounds.class : null, this.walletId);
        if (this.cardId == null) throw new RequiredFieldException("WalletTopUpRequest", "cardId");
        messageWriter.writeMessage(3, writeTypes, writeTypes ? Bounds.class : null, this.cardId);
        if (this.money == null) throw new RequiredFieldException("WalletTopUpRequest", "money");
        messageWriter.writeMessage(4, writeTypes, writeTypes ? Money.class : null, this.money);
        // cvv is the last field, so returning early when it is null skips nothing else.
        if (this.cvv == null) return;
        messageWriter.writeString(5, this.cvv);
    }

    @Override
    public final boolean accept(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 5: {
                this.cvv = messageReader.readString();
                return true;
            }
            case 4: {
                this.money = (Money) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                this.cardId = (Bounds) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 2: 
        }
        // Only field 2 reaches here, through the empty case above.
        this.walletId = (Bounds) messageReader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean isInitialized() {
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
    public final TextOutput appendTo(TextOutput textOutput) {
        MessageUtil.appendTo(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        ResponseDebugStringer responseDebugStringer = new ResponseDebugStringer(8, this);
        int format = MessageUtil.initialFormat;
        return Logger.format(responseDebugStringer);
    }

    @Override
    public final void mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry) throws IOException {
        MessageUtil.mergeFrom(this, messageReader, extensionRegistry);
    }

    @Override
    public final void describe(TextOutput textOutput, SettingsSource settingsSource) {
        textOutput.write("WalletTopUpRequest{");
        if (settingsSource.isEnabled()) {
            textOutput.write("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(textOutput, settingsSource);
        helper.add(2, "walletId*", this.walletId);
        helper.add(3, "cardId*", this.cardId);
        helper.add(4, "money*", this.money);
        // cvv has no asterisk because it is optional. Its value is printed unless
        // settingsSource.isEnabled() is true.
        helper.addString(5, "cvv", this.cvv);
        textOutput.write("}");
    }

    public static final class WalletTopUpRequestBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new WalletTopUpRequest();
        }
    }
}
