/*
 * Carries the server's answer when authentication fails: a required failure reason plus an
 * optional profile list, update URL and account status. AuthFailedResponseBuilder supplies an
 * empty instance, and readField fills one field per call for field ids 2, 4, 6 and 7. write puts
 * 132 in field 1, then writes the fields under those same ids, and refuses to write anything past
 * that header without a result. appendFields renders the fields as debug text.
 */
package app.api;

import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.concurrent.Helpers;

public final class AuthFailedResponse implements Message {
    /**
     * Required field: hasRequiredFields and write both test only this one. It reads back as null
     * when field 2 carries a code that has no constant.
     */
    public AuthFailureReason result;

    public ProfileList profilesAndCompanies;

    public String updateUrl;

    public AccountStatus profileState;

    public AuthFailedResponse() {
    }

    @Override
    public final boolean readField(MessageReader message, ReadContext registry, int id) throws IOException {
        // Each call consumes the value of one field. Any other id returns false and leaves every
        // field as it was.
        switch (id) {
            case 2:
                // Maps the wire code to the constant whose AuthFailureReason.code equals it, so
                // the result.code that write emits reads back as the same constant. For example,
                // 500 gives SERVER_ERROR, while 6 falls to default.
                switch (message.readInt()) {
                    case 1:
                        this.result = AuthFailureReason.NO_REGISTRATION;
                        break;

                    case 2:
                        this.result = AuthFailureReason.ALREADY_REGISTERED;
                        break;

                    case 3:
                        this.result = AuthFailureReason.AUTH_ACCESS_DENIED;
                        break;

                    case 4:
                        this.result = AuthFailureReason.PUBLIC_REGISTRATION_IS_NOT_ALLOWED;
                        break;

                    case 5:
                        this.result = AuthFailureReason.PROFILE_ACCESS_DENIED;
                        break;

                    case 500:
                        this.result = AuthFailureReason.SERVER_ERROR;
                        break;

                    case 7:
                        this.result = AuthFailureReason.REDIRECT_TO_ANOTHER_APP;
                        break;

                    default:
                        // Неизвестный код сбрасывает результат.
                        this.result = null;
                        break;
                }
                return true;

            case 7:
                // Decoding the integer is left entirely to AccountStatus.fromCode.
                this.profileState = AccountStatus.fromCode(message.readInt());
                return true;

            case 4:
                // The reader decides the nested message's type. Anything other than a ProfileList
                // makes this cast throw ClassCastException.
                this.profilesAndCompanies = (ProfileList) message.readMessage(registry);
                return true;

            case 6:
                this.updateUrl = message.readString();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void write(MessageWriter output, boolean strict, Class<?> limit) throws IOException {
        // limit must be null or exactly this class. Any other class throws before anything is
        // written.
        if (limit != null && !limit.equals(AuthFailedResponse.class)) {
            throw new RuntimeException(Helpers.concatClasses(AuthFailedResponse.class, " does not extends ", limit));
        }
        // The header holds 132, the value getId returns and the key this type's builder gets in
        // MessageRegistry.
        output.writeInt(1, 132);

        // Past the check above, limit is either null or this class, and both give null here. So
        // the fields below are written on every call that gets this far.
        Class<?> head = limit != null && limit.equals(AuthFailedResponse.class) ? null : limit;
        if (head == null) {
            // This is thrown after the header is already on the output.
            if (this.result == null) {
                throw new MissingFieldException("AuthFailedResponse", "result");
            }
            output.writeEnum(2, this.result.code);
            // Fields go out in id order 2, 4, 6, 7. Optional ones are skipped when null, which is
            // also the value they read back as.
            if (this.profilesAndCompanies != null) {
                // With strict, the nested ProfileList is written with limit ProfileList.class;
                // otherwise the limit is null.
                output.writeMessage(4, strict, !strict ? null : ProfileList.class, this.profilesAndCompanies);
            }
            if (this.updateUrl != null) {
                output.writeString(6, this.updateUrl);
            }
            if (this.profileState != null) {
                output.writeEnum(7, this.profileState.code);
            }
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.result != null;
    }

    @Override
    public final int getId() {
        return 132;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder target) {
        MessageSupport.print(this, target);
        return target;
    }

    @Override
    public final String toString() {
        int lineLength = MessageSupport.lineLength;
        return Logger.format(new MessageStringer(this, 0));
    }

    @Override
    public final void read(MessageReader input, ReadContext registry) throws IOException {
        MessageSupport.read(this, input, registry);
    }

    @Override
    public final void appendFields(DebugStringBuilder target, SettingsSource settings) {
        target.append("AuthFailedResponse{");
        String end = "}";
        // When isEnabled() is true, no field is printed and the text is just
        // AuthFailedResponse{..}. The star after result marks the required field.
        if (settings.isEnabled()) {
            end = "..}";
        } else {
            ToStringHelper fieldWriter = new ToStringHelper(target, settings);
            fieldWriter.field(this.result, 2, "result*");
            fieldWriter.field(4, "profilesAndCompanies", this.profilesAndCompanies);
            fieldWriter.field(6, "updateUrl", this.updateUrl);
            fieldWriter.field(this.profileState, 7, "profileState");
        }
        target.append(end);
    }

    /**
     * build returns an empty instance, so result stays null and hasRequiredFields is false until
     * field 2 has been read.
     */
    public static final class AuthFailedResponseBuilder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AuthFailedResponse();
        }
    }
}
