/*
 * Carries a single required token string as wire message 140. write emits the header and then the
 * token, readField accepts only field 1, and hasRequiredFields checks the same token that write
 * requires. Debug text comes from appendFields, reached from toString through MessageVisitor kind
 * 0.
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

public final class AuthenticateRequest implements Message {
    public String token;

    public AuthenticateRequest() {
    }

    public AuthenticateRequest(String token) {
        this.token = token;
    }

    @Override
    public final void write(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(AuthenticateRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(AuthenticateRequest.class, " does not extends ", expectedClass));
        }
        // The header id must equal getId(). It is written before the token check, so a null token
        // throws after the header is already in the writer.
        messageWriter.writeInt(1, 140);
        expectedClass = expectedClass != null && expectedClass.equals(AuthenticateRequest.class) ? null : expectedClass;
        if (expectedClass != null) return;
        if (this.token == null) throw new MissingFieldException("AuthenticateRequest", "token");
        messageWriter.writeString(1, this.token);
    }

    @Override
    public final boolean readField(MessageReader messageReader, ReadContext extensionRegistry, int fieldNumber) throws IOException {
        // Every number other than 1 is rejected without reading.
        if (fieldNumber != 1) {
            return false;
        }
        this.token = messageReader.readString();
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.token != null;
    }

    @Override
    public final int getId() {
        return 140;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textOutput) {
        MessageSupport.print(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        // Kind 0 is the MessageVisitor case that casts to AuthenticateRequest and calls
        // appendFields with SettingsSource.primary.
        MessageVisitor messageVisitor = new MessageVisitor(this, 0);
        int format = MessageSupport.initialFormat;
        return Logger.format(messageVisitor);
    }

    @Override
    public final void read(MessageReader messageReader, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageReader, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textOutput, SettingsSource settingsSource) {
        textOutput.append("AuthenticateRequest{");
        // When isEnabled is true the token is left out and the text is just
        // AuthenticateRequest{..}.
        if (settingsSource.isEnabled()) {
            textOutput.append("..}");
            return;
        }
        new ToStringHelper(textOutput, settingsSource).field(1, "token*", this.token);
        textOutput.append("}");
    }

    public static final class AuthenticateRequestBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            // The new instance has a null token, so it fails hasRequiredFields until field 1 is
            // read or token is set.
            return new AuthenticateRequest();
        }
    }
}
