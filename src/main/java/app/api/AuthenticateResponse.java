/*
 * An authentication response message with id 141 that carries a nested Bounds under tag 1 and a
 * VerificationResult2 under tag 2. readField decodes one tag per call and maps the integer result
 * code to an enum constant. write emits the id, then each non-null field in tag order. Neither
 * field is required, so hasRequiredFields reports true and write never raises
 * MissingFieldException. appendFields prints both fields through ToStringHelper unless the
 * settings shorten the body to "..}".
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
import app.protocol.ReadContext;
import java.io.IOException;

public final class AuthenticateResponse implements Message {
    public VerificationResult2 result;
    public Bounds authPermitId;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AuthenticateResponse();
        }
    }

    @Override
    public final int getId() {
        return 141;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        // Tag 1 reads the nested Bounds and tag 2 reads the result code. Any other tag returns
        // false and leaves both fields as they were.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            int code = input.readInt();
            VerificationResult2 verificationResult2 = null;
            // Codes 3 to 9 are matched first, then 0, 1 and 500 in the inner switch. Any other
            // code, for example 42, leaves verificationResult2 null, so an earlier result is
            // overwritten with null rather than kept.
            switch (code) {
                case 3:
                    verificationResult2 = VerificationResult2.ACCESS_DENIED;
                    break;
                case 4:
                    verificationResult2 = VerificationResult2.CODE_DOES_NOT_MATCH;
                    break;
                case 5:
                    verificationResult2 = VerificationResult2.CODE_IS_EXPIRED;
                    break;
                case 6:
                    verificationResult2 = VerificationResult2.TOO_MANY_ATTEMPTS;
                    break;
                case 7:
                    verificationResult2 = VerificationResult2.CODE_NOT_FOUND;
                    break;
                case 8:
                    verificationResult2 = VerificationResult2.INVALID_IDENTITY;
                    break;
                case 9:
                    verificationResult2 = VerificationResult2.NO_AVAILABLE_PROFILES;
                    break;
                default:
                    switch (code) {
                        case 0:
                            verificationResult2 = VerificationResult2.OK;
                            break;
                        case 1:
                            verificationResult2 = VerificationResult2.INVALID_TOKEN;
                            break;
                        case 500:
                            verificationResult2 = VerificationResult2.SERVER_ERROR;
                            break;
                    }
            }
            this.result = verificationResult2;
            return true;
        }
        // The cast expects the nested message at tag 1 to be a Bounds. Any other type raises
        // ClassCastException.
        this.authPermitId = (Bounds) input.readMessage(context);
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
        if (cls != null && !cls.equals(AuthenticateResponse.class)) {
            throw new RuntimeException(Helpers.concatClasses(AuthenticateResponse.class, " does not extends ", cls));
        }
        output.writeInt(1, 141);
        // After the check above, cls is either null or this class, and both map to null here, so
        // the field block always runs.
        if ((cls != null && cls.equals(AuthenticateResponse.class) ? null : cls) == null) {
            // Only non-null fields are written, so an unset authPermitId or result is simply
            // absent from the output. With withClass set, the expected Bounds class goes along
            // with the nested message, and otherwise null does.
            if (this.authPermitId != null) {
                output.writeMessage(1, withClass, withClass ? Bounds.class : null, this.authPermitId);
            }
            if (this.result != null) {
                // The result is written as the enum's code field, the integer that readField
                // switches on.
                output.writeEnum(2, this.result.code);
            }
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("AuthenticateResponse{");
        // When isEnabled is true, the body is replaced with "..}" and neither field is printed.
        if (settingsSource.isEnabled()) {
            printer.append("..}");
            return;
        }
        ToStringHelper toStringHelper = new ToStringHelper(printer, settingsSource);
        // Fields are printed in tag order under their names, without the star that other messages
        // use for required fields.
        toStringHelper.field(1, "authPermitId", this.authPermitId);
        toStringHelper.field(this.result, 2, "result");
        printer.append("}");
    }

    @Override
    public final String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageStringer.
        MessageStringer stringer = new MessageStringer(this, 1);
        int depth = MessageSupport.printDepth;
        return Logger.format(stringer);
    }
}
