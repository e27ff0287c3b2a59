/*
 * A request message with id 962 that asks for wallet transactions, carrying a nested Bounds
 * walletId under tag 2 and a Long generation under tag 3, both required. readField sets one field
 * per tag. write emits the id, then walletId and then generation, and throws MissingFieldException
 * for whichever required field it reaches first as null. appendFields prints both fields with a
 * star through ToStringHelper.
 */
package app.api;

import logging.Logger;
import app.io.MessageWriter;
import app.text.DebugStringBuilder;
import app.settings.SettingsSource;
import app.concurrent.Helpers;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import java.io.IOException;

public final class WalletTransactionsRequest implements Message {
    public Bounds walletId;
    public Long generation;

    public WalletTransactionsRequest() {
    }

    public WalletTransactionsRequest(Bounds walletId, Long generation) {
        this.walletId = walletId;
        this.generation = generation;
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new WalletTransactionsRequest();
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        // Tests the same two fields that write refuses to go without.
        return this.walletId != null && this.generation != null;
    }

    @Override
    public final int getId() {
        return 962;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        // Tag 3 reads generation and tag 2 reads walletId, while any other tag returns false. A
        // repeated tag replaces the earlier value.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.generation = input.readLong();
            return true;
        }
        // The cast expects the nested message at tag 2 to be a Bounds. Any other type raises
        // ClassCastException.
        this.walletId = (Bounds) input.readMessage(context);
        return true;
    }

    @Override
    public final void read(MessageReader input, ReadContext context) throws IOException {
        MessageSupport.read(this, input, context);
    }

    @Override
    public final void write(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // Only null or this exact class is accepted. Any other class throws before the id is
        // written.
        if (cls != null && !cls.equals(WalletTransactionsRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(WalletTransactionsRequest.class, " does not extends ", cls));
        }
        output.writeInt(1, 962);
        // cls is null or this class at this point, and both map to null here, so the field block
        // always runs.
        if ((cls != null && cls.equals(WalletTransactionsRequest.class) ? null : cls) == null) {
            // walletId is checked and written before generation is checked. A null generation
            // therefore throws after the id and walletId have reached output.
            if (this.walletId == null) {
                throw new MissingFieldException("WalletTransactionsRequest", "walletId");
            }
            // With withClass set, Bounds.class is passed as the expected nested class, and
            // otherwise null is.
            output.writeMessage(2, withClass, withClass ? Bounds.class : null, this.walletId);
            if (this.generation == null) {
                throw new MissingFieldException("WalletTransactionsRequest", "generation");
            }
            output.writeLong(3, this.generation);
        }
    }

    @Override
    public final void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("WalletTransactionsRequest{");
        // When isEnabled is true, only "WalletTransactionsRequest{..}" is printed.
        if (settingsSource.isEnabled()) {
            printer.append("..}");
            return;
        }
        ToStringHelper toStringHelper = new ToStringHelper(printer, settingsSource);
        // Stars mark walletId and generation as required, matching hasRequiredFields.
        toStringHelper.field(2, "walletId*", this.walletId);
        toStringHelper.field(this.generation, 3, "generation*");
        printer.append("}");
    }

    @Override
    public final String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageStringer.
        MessageStringer body = new MessageStringer(this, 8);
        int depth = MessageSupport.printDepth;
        return Logger.format(body);
    }
}
