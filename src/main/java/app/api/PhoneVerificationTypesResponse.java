package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import codec.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import logging.Logger;
import output.TextOutput;
import protocol.ExtensionRegistry;
import protocol.Message;
import protocol.MessageReader;
import protocol.MessageUtil;

/**
 * Wire id 1004 with a single repeated enum field 2. Nothing is required, so isInitialized is
 * always true.
 */
public final class PhoneVerificationTypesResponse implements Message {
    public ArrayList phoneVerificationTypes;

    public PhoneVerificationTypesResponse() {
    }

    @Override
    public final boolean accept(MessageReader messageReader, ExtensionRegistry extensionRegistry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 2: 
        }
        // The list is created on the first field 2 seen. A message without field 2 keeps it null,
        // not empty.
        if (this.phoneVerificationTypes == null) {
            this.phoneVerificationTypes = new ArrayList();
        }
        ArrayList arrayList = this.phoneVerificationTypes;
        int number = messageReader.readEnum();
        // Numbers other than 1, 2 and 3 leave this null, and the null is still added. For example,
        // a 4 on the wire becomes a null element.
        VerificationType verificationType = null;
        if (number == 1) {
            verificationType = VerificationType.FIREBASE_SMS;
        } else if (number == 2) {
            verificationType = VerificationType.SERVER_SMS;
        } else if (number == 3) {
            verificationType = VerificationType.SERVER_MISSED_CALL;
        }
        // Each occurrence of field 2 appends one element, so duplicates are kept in wire order.
        arrayList.add(verificationType);
        return true;
    }

    @Override
    public final void writeTo(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        if (expectedClass != null && !expectedClass.equals(PhoneVerificationTypesResponse.class)) {
            throw new RuntimeException(Helpers.concatClasses(PhoneVerificationTypesResponse.class, " does not extends ", expectedClass));
        }
        messageWriter.writeHeader(1, 1004);
        expectedClass = expectedClass != null && expectedClass.equals(PhoneVerificationTypesResponse.class) ? null : expectedClass;
        if (expectedClass != null) return;
        ArrayList types = this.phoneVerificationTypes;
        if (types != null) {
            // Each element is written as its own field 2 entry. Null elements, including those
            // read from unknown numbers, are skipped and so lost on re-encoding. A null or empty
            // list writes nothing after the header.
            for (VerificationType verificationType : (ArrayList<VerificationType>) types) {
                if (verificationType == null) continue;
                messageWriter.writeEnum(2, verificationType.value);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 1004;
    }

    @Override
    public final TextOutput appendTo(TextOutput textOutput) {
        MessageUtil.appendTo(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        AddressPrinter addressPrinter = new AddressPrinter(5, this);
        int format = MessageUtil.initialFormat;
        return Logger.format(addressPrinter);
    }

    @Override
    public final void mergeFrom(MessageReader messageReader, ExtensionRegistry extensionRegistry) throws IOException {
        MessageUtil.mergeFrom(this, messageReader, extensionRegistry);
    }

    @Override
    public final void describe(TextOutput textOutput, SettingsSource settingsSource) {
        textOutput.write("PhoneVerificationTypesResponse{");
        if (settingsSource.isEnabled()) {
            textOutput.write("..}");
            return;
        }
        new ToStringHelper(textOutput, settingsSource).addList(2, "phoneVerificationTypes", this.phoneVerificationTypes);
        textOutput.write("}");
    }

    public static final class PhoneVerificationTypesResponseBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new PhoneVerificationTypesResponse();
        }
    }
}
