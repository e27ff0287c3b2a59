/*
 * Carries a login request as wire message 146: a required Bounds authPermitId and Boolean
 * resendAllData, three optional Bounds ids and an optional Location2. write checks each required
 * field where it falls in number order, so a missing value stops output part way through.
 * readField stores one field per call by number, and hasRequiredFields tests the same two required
 * fields. toString renders through MessageVisitor kind 20.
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

public final class LoginRequest implements Message {
    public Bounds companyId;
    public Bounds profileId;
    public Bounds sessionId;
    public Location2 userLocation;
    public Bounds authPermitId;
    public Boolean resendAllData;

    @Override
    public final void write(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(LoginRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(LoginRequest.class, " does not extends ", expectedClass));
        }
        // Must equal getId(); it is written before any required-field check.
        messageWriter.writeInt(1, 146);
        expectedClass = expectedClass != null && expectedClass.equals(LoginRequest.class) ? null : expectedClass;
        if (expectedClass != null) return;
        if (this.authPermitId == null) throw new MissingFieldException("LoginRequest", "authPermitId");
        messageWriter.writeMessage(1, writeTypes, writeTypes ? Bounds.class : null, this.authPermitId);
        if (this.companyId != null) {
            messageWriter.writeMessage(2, writeTypes, writeTypes ? Bounds.class : null, this.companyId);
        }
        if (this.profileId != null) {
            messageWriter.writeMessage(3, writeTypes, writeTypes ? Bounds.class : null, this.profileId);
        }
        if (this.sessionId != null) {
            messageWriter.writeMessage(4, writeTypes, writeTypes ? Bounds.class : null, this.sessionId);
        }
        // This check runs after fields 1 to 4 are written, so a null resendAllData throws with
        // those fields already in the writer.
        if (this.resendAllData == null) throw new MissingFieldException("LoginRequest", "resendAllData");
        // Unboxing the Boolean here is safe only because the null case has just thrown.
        messageWriter.writeBoolean(10, this.resendAllData);
        // userLocation is optional and last, so a null value ends the write with nothing further
        // to emit.
        if (this.userLocation == null) return;
        messageWriter.writeMessage(20, writeTypes, writeTypes ? Location2.class : null, this.userLocation);
    }

    public LoginRequest() {
    }

    /**
     * Sets both required fields, the minimum for write to succeed; the ids and the location stay
     * null.
     */
    public LoginRequest(Bounds authPermitId, Boolean resendAllData) {
        this.authPermitId = authPermitId;
        this.resendAllData = resendAllData;
    }

    @Override
    public final boolean readField(MessageReader messageReader, ReadContext extensionRegistry, int fieldNumber) throws IOException {
        // Known numbers are 1 to 4, 10 and 20. Any other number returns false without reading, and
        // a repeated number keeps the later value.
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 20: {
                this.userLocation = (Location2) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 10: {
                this.resendAllData = messageReader.readBoolean();
                return true;
            }
            case 4: {
                this.sessionId = (Bounds) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                this.profileId = (Bounds) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 2: {
                this.companyId = (Bounds) messageReader.readMessage(extensionRegistry);
                return true;
            }
            // Case 1 falls through out of the switch to the authPermitId read below.
            case 1: 
        }
        this.authPermitId = (Bounds) messageReader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Same two fields, in the same order as the checks in write.
        if (this.authPermitId == null) return false;
        if (this.resendAllData == null) return false;
        return true;
    }

    @Override
    public final int getId() {
        return 146;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textOutput) {
        MessageSupport.print(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        // Kind 20 is the MessageVisitor case that casts to LoginRequest.
        MessageVisitor messageVisitor = new MessageVisitor(this, 20);
        int format = MessageSupport.initialFormat;
        return Logger.format(messageVisitor);
    }

    @Override
    public final void read(MessageReader messageReader, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageReader, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textOutput, SettingsSource settingsSource) {
        textOutput.append("LoginRequest{");
        if (settingsSource.isEnabled()) {
            textOutput.append("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(textOutput, settingsSource);
        helper.field(1, "authPermitId*", this.authPermitId);
        helper.field(2, "companyId", this.companyId);
        helper.field(3, "profileId", this.profileId);
        helper.field(4, "sessionId", this.sessionId);
        // The Boolean goes through the overload that takes the value first, as StringDoubleEntry
        // does for its Double; the star marks it required.
        helper.field(this.resendAllData, 10, "resendAllData*");
        helper.field(20, "userLocation", this.userLocation);
        textOutput.append("}");
    }

    public static final class LoginRequestBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            // Returns an empty LoginRequest, which fails hasRequiredFields until both required
            // fields are filled.
            return new LoginRequest();
        }
    }
}
