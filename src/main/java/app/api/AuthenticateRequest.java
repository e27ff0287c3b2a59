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
 * Wire id 140 with one required string field, token (field 1).
 */
public final class AuthenticateRequest implements Message {
    public String token;

    public AuthenticateRequest() {
    }

    public AuthenticateRequest(String token) {
        this.token = token;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(AuthenticateRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(AuthenticateRequest.class, " does not extends ", expectedClass));
        }
        // The header is written before the token check. A null token therefore throws after the
        // header is already in the writer.
        messageWriter.writeHeader(1, 140);
        expectedClass = expectedClass != null && expectedClass.equals(AuthenticateRequest.class) ? null : expectedClass;
        if (expectedClass != null) return;
        if (this.token == null) throw new RequiredFieldException("AuthenticateRequest", "token");
        messageWriter.writeString(1, this.token);
    }

    @Override
    public final boolean accept(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        // With a single field, a plain comparison takes the place of a switch. Every other number
        // returns false and leaves the object unchanged.
        if (fieldNumber != 1) {
            return false;
        }
        this.token = messageReader.readString();
        return true;
    }

    @Override
    public final boolean isInitialized() {
        return this.token != null;
    }

    @Override
    public final int getId() {
        return 140;
    }

    @Override
    public final TextOutput appendTo(TextOutput textOutput) {
        MessageUtil.appendTo(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        // Kind 0 is the MessageVisitor branch that casts to AuthenticateRequest.
        MessageVisitor messageVisitor = new MessageVisitor(this, 0);
        int format = MessageUtil.initialFormat;
        return Logger.format(messageVisitor);
    }

    @Override
    public final void mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry) throws IOException {
        MessageUtil.mergeFrom(this, messageReader, extensionRegistry);
    }

    @Override
    public final void describe(TextOutput textOutput, SettingsSource settingsSource) {
        textOutput.write("AuthenticateRequest{");
        // When isEnabled() is true, only "AuthenticateRequest{..}" is printed and the token is
        // left out.
        if (settingsSource.isEnabled()) {
            textOutput.write("..}");
            return;
        }
        new ToStringHelper(textOutput, settingsSource).addString(1, "token*", this.token);
        textOutput.write("}");
    }

    public static final class AuthenticateRequestBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AuthenticateRequest();
        }
    }
}
