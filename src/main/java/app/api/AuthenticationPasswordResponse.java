/*
 * Response message with wire id 137 that reports how sending a verification code went, with timing
 * values and the verification types that may follow. read delegates to MessageSupport.read, and
 * readField handles one field index at a time, returning false for indices it does not know. write
 * emits the id as field 1 and then each set field, skipping zeros and nulls, so reading it back
 * restores the same defaults. Only result is required: hasRequiredFields checks it, and write
 * throws MissingFieldException without it. appendFields renders debug text, and settings can
 * collapse the whole body.
 */
package app.api;

import app.concurrent.Helpers;
import logging.Logger;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class AuthenticationPasswordResponse implements Message {
    /**
     * Required status; it is null after a read whose code had no matching constant.
     */
    public SendCodeStatus result;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AuthenticationPasswordResponse();
        }
    }
    /**
     * Zero-valued numeric fields are not written, so a reader that finds none of them keeps these
     * initial values.
     */
    public int codeLength = 0;
    public long serverTime = 0L;
    public long sentAt = 0L;
    public long retryAt = 0L;
    public long callAt = 0L;
    /**
     * Stays null until the first field 9 arrives; readField then creates the list and appends one
     * entry per occurrence, in wire order.
     */
    public ArrayList<VerificationType> nextVerificationTypes = null;
    /** Where the code went (the phone number or email), shown when it was already sent. */
    public String destination;
    /**
     * The int argument is not used; this constructor only presets result to SENT, so the one
     * required field is already filled.
     */
    public AuthenticationPasswordResponse(int ignored) {
        result = SendCodeStatus.SENT;
    }
    public AuthenticationPasswordResponse() {}
    @Override
    public final boolean hasRequiredFields() {
        return result != null;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            // Field 2 is an integer status code mapped onto SendCodeStatus. A code with no case
            // here, for example 7 or 14, leaves enumValue null, so result becomes null and
            // hasRequiredFields returns false.
            case 2:
                SendCodeStatus enumValue = null;
                switch (_r.readInt()) {
                    case -1:
                        enumValue = SendCodeStatus.ERROR;
                        break;
                    case 0:
                        enumValue = SendCodeStatus.SENT;
                        break;
                    case 1:
                        enumValue = SendCodeStatus.NOT_REQUIRED;
                        break;
                    case 2:
                        enumValue = SendCodeStatus.INVALID_PHONE;
                        break;
                    case 3:
                        enumValue = SendCodeStatus.ALREADY_SENT;
                        break;
                    case 4:
                        enumValue = SendCodeStatus.RE_CAPTCHA_TOKEN_INVALID;
                        break;
                    case 5:
                        enumValue = SendCodeStatus.RE_CAPTCHA_REQUIRED;
                        break;
                    case 6:
                        enumValue = SendCodeStatus.INVALID_EMAIL;
                        break;
                    case 9:
                        enumValue = SendCodeStatus.ACCOUNT_EMAIL_IS_LOCKED;
                        break;
                    case 10:
                        enumValue = SendCodeStatus.CALL_NOT_AVAILABLE;
                        break;
                    case 11:
                        enumValue = SendCodeStatus.ACCOUNT_WITH_PHONE_DOES_NOT_EXIST;
                        break;
                    case 12:
                        enumValue = SendCodeStatus.ACCOUNT_WITH_EMAIL_DOES_NOT_EXIST;
                        break;
                    case 13:
                        enumValue = SendCodeStatus.TOO_MANY_ATTEMPTS;
                        break;
                }
                result = enumValue;
                break;
            case 3:
                destination = _r.readString();
                break;
            case 4:
                codeLength = _r.readInt();
                break;
            case 5:
                serverTime = _r.readLong();
                break;
            case 6:
                sentAt = _r.readLong();
                break;
            case 7:
                retryAt = _r.readLong();
                break;
            case 8:
                callAt = _r.readLong();
                break;
            case 9:
                // Repeated field: the list is created on first use, and each occurrence adds
                // exactly one element.
                ArrayList<VerificationType> types = nextVerificationTypes == null ? (nextVerificationTypes = new ArrayList<VerificationType>()) : nextVerificationTypes;
                VerificationType type = null;
                // Codes other than 1, 2 or 3 leave type null, and that null is still added to the
                // list; write skips null items.
                switch (_r.readInt()) {
                    case 1:
                        type = VerificationType.FIREBASE_SMS;
                        break;
                    case 2:
                        type = VerificationType.SERVER_SMS;
                        break;
                    case 3:
                        type = VerificationType.SERVER_MISSED_CALL;
                        break;
                }
                types.add(type);
                break;
            // An unknown index is not consumed here, and false reports that to the caller.
            default:
                return false;
        }
        return true;
    }
    @Override
    public final void read(MessageReader _r, ReadContext format) throws IOException {
        MessageSupport.read(this, _r, format);
    }
    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }
    @Override
    public final void write(MessageWriter w, boolean field, Class<?> ignoreDefaults) throws IOException {
        // Only a null ignoreDefaults or this exact class is accepted; any other class throws a
        // RuntimeException before anything is written.
        if (ignoreDefaults == null || ignoreDefaults.equals(AuthenticationPasswordResponse.class)) {
            // Field 1 carries the message id 137, the same value getId returns.
            w.writeInt(1, 137);
        } else {
            throw new RuntimeException(Helpers.concatClasses(AuthenticationPasswordResponse.class, " does not extends ", ignoreDefaults));
        }
        if (ignoreDefaults == null || ignoreDefaults.equals(AuthenticationPasswordResponse.class)) {
            // The id is already on the writer when this throws, so the writer is left holding a
            // partial message.
            if (result == null) {
                throw new MissingFieldException("AuthenticationPasswordResponse", "result");
            } else {
                w.writeEnum(2, result.code);
            }
            if (destination != null) {
                w.writeString(3, destination);
            }
            if (codeLength != 0) {
                w.writeInt(4, codeLength);
            }
            if (serverTime != 0L) {
                w.writeLong(5, serverTime);
            }
            if (sentAt != 0L) {
                w.writeLong(6, sentAt);
            }
            if (retryAt != 0L) {
                w.writeLong(7, retryAt);
            }
            if (callAt != 0L) {
                w.writeLong(8, callAt);
            }
            // Each non-null entry becomes its own field 9, so list order is wire order; reading it
            // back rebuilds the list without the skipped nulls.
            if (nextVerificationTypes != null) {
                for (VerificationType item: nextVerificationTypes) {
                    if (item == null) continue;
                    w.writeEnum(9, item.code);
                }
            }
        }
    }
    @Override
    public final int getId() {
        return 137;
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("AuthenticationPasswordResponse{");
        // When settings.isEnabled() is true, the body collapses to "..}". Otherwise every field is
        // printed, and the asterisk on result marks the field that hasRequiredFields checks.
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            ToStringHelper h = new ToStringHelper(p, settings);
            {
                h.field(result, 2, "result*");
            }{
                h.field(3, "destination", destination);
            }{
                h.field(codeLength, 4, "codeLength");
            }{
                h.field(serverTime, 5, "serverTime");
            }{
                h.field(sentAt, 6, "sentAt");
            }{
                h.field(retryAt, 7, "retryAt");
            }{
                h.field(callAt, 8, "callAt");
            }{
                h.field(9, "nextVerificationTypes", nextVerificationTypes);
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageVisitor(this, 1));
    }
}
