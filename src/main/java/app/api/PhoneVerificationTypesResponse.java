/*
 * Carries a repeated list of verification types as wire message 1004, with no required fields.
 * Each list entry travels as its own field 2. readField appends one entry per occurrence, and
 * write emits one field 2 per non-null entry, in list order.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import logging.Logger;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;

public final class PhoneVerificationTypesResponse implements Message {
    /**
     * Raw list of VerificationType values. It stays null until the first field 2 arrives and may
     * hold null entries.
     */
    public ArrayList phoneVerificationTypes;

    public PhoneVerificationTypesResponse() {
    }

    @Override
    public final boolean readField(MessageReader messageReader, ReadContext extensionRegistry, int fieldNumber) throws IOException {
        // Only field 2 is read; any other number returns false with the list untouched.
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: 
        }
        // Created lazily, so a message that never received field 2 keeps a null list rather than
        // an empty one.
        if (this.phoneVerificationTypes == null) {
            this.phoneVerificationTypes = new ArrayList();
        }
        ArrayList arrayList = this.phoneVerificationTypes;
        // A number other than 1, 2 or 3 leaves verificationType null, and the null is still added.
        // For example, fields carrying 2 and then 7 give [SERVER_SMS, null].
        int number = messageReader.readEnum();
        VerificationType verificationType = null;
        if (number == 1) {
            verificationType = VerificationType.FIREBASE_SMS;
        } else if (number == 2) {
            verificationType = VerificationType.SERVER_SMS;
        } else if (number == 3) {
            verificationType = VerificationType.SERVER_MISSED_CALL;
        }
        arrayList.add(verificationType);
        return true;
    }

    @Override
    public final void write(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(PhoneVerificationTypesResponse.class)) {
            throw new RuntimeException(Helpers.concatClasses(PhoneVerificationTypesResponse.class, " does not extends ", expectedClass));
        }
        messageWriter.writeInt(1, 1004);
        expectedClass = expectedClass != null && expectedClass.equals(PhoneVerificationTypesResponse.class) ? null : expectedClass;
        if (expectedClass != null) return;
        // A null list writes nothing after the header. Null entries are skipped, so [SERVER_SMS,
        // null] writes a single field 2 using the enum's code.
        ArrayList types = this.phoneVerificationTypes;
        if (types != null) {
            for (VerificationType verificationType : (ArrayList<VerificationType>) types) {
                if (verificationType == null) continue;
                messageWriter.writeEnum(2, verificationType.code);
            }
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        // Always true, since a missing or empty list is a valid message.
        return true;
    }

    @Override
    public final int getId() {
        return 1004;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textOutput) {
        MessageSupport.print(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        MessageStringer addressPrinter = new MessageStringer(this, 5);
        int format = MessageSupport.initialFormat;
        return Logger.format(addressPrinter);
    }

    @Override
    public final void read(MessageReader messageReader, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageReader, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textOutput, SettingsSource settingsSource) {
        textOutput.append("PhoneVerificationTypesResponse{");
        // When isEnabled is true the list is omitted and only PhoneVerificationTypesResponse{..}
        // is written.
        if (settingsSource.isEnabled()) {
            textOutput.append("..}");
            return;
        }
        new ToStringHelper(textOutput, settingsSource).field(2, "phoneVerificationTypes", this.phoneVerificationTypes);
        textOutput.append("}");
    }

    public static final class PhoneVerificationTypesResponseBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new PhoneVerificationTypesResponse();
        }
    }
}
