/*
 * Request that checks an identity string whose kind is given by identityType (PHONE or EMAIL),
 * with an optional otp string. identityType and identity are required: hasRequiredFields tests
 * both, write throws MissingFieldException when either is null, and the two-argument constructor
 * sets them together. readField decodes the fields by tag, and write encodes them after the
 * message id 176 under tag 1.
 */
package app.api;

import app.concurrent.Helpers;
import app.text.DebugStringBuilder;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.api.MessageStringer;
import app.settings.SettingsSource;
import app.text.TextFormat;
import app.io.MessageWriter;
import java.io.IOException;

public final class CheckAccountIdentityRequest implements Message {

    @Override
    public final int getId() {
        return 176;
    }

    public ContactType identityType;

    public String identity;

    public String otp;

    @Override
    public final boolean hasRequiredFields() {
        return this.identityType != null && this.identity != null;
    }

    @Override
    public final void read(MessageReader __in,
                                     ReadContext __registry)
            throws IOException {
        MessageSupport.read(this, __in, __registry);
    }
    @Override
    public final boolean readField(MessageReader __in,
                                            ReadContext __registry,
                                            int tag)
            throws IOException {
        switch (tag) {
            case 2: {
                int code = __in.readInt();
                // Code 1 decodes to PHONE and 2 to EMAIL. Any other value, say 3, sets
                // identityType to null, which then fails hasRequiredFields and makes a later write
                // throw.
                this.identityType = code != 1 ? code != 2 ? null : ContactType.EMAIL : ContactType.PHONE;
                return true;
            }
            case 3: {
                this.identity = __in.readString();
                return true;
            }
            case 4: {
                this.otp = __in.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void write(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // Any expected type other than this class or null throws before output starts.
        if (__superClass != null && !__superClass.equals(CheckAccountIdentityRequest.class))
            throw new RuntimeException(Helpers.concatClasses(CheckAccountIdentityRequest.class, " does not extends ", __superClass));
        __out.writeInt(1, 176);
        if (__superClass == null || __superClass.equals(CheckAccountIdentityRequest.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            // The required fields are checked in order, so a message missing both reports
            // identityType. By the time either exception is thrown, the id under tag 1 has already
            // been written to __out.
            ContactType __value = this.identityType;
            if (__value == null)
                throw new MissingFieldException("CheckAccountIdentityRequest", "identityType");
            // The enum's own code field is what gets written, so it has to match the 1 and 2 that
            // readField decodes.
            __out.writeInt(2, __value.code);
            String __value1 = this.identity;
            if (__value1 == null)
                throw new MissingFieldException("CheckAccountIdentityRequest", "identity");
            __out.writeString(3, __value1);
            String otp = this.otp;
            // otp is optional and is omitted when null.
            if (otp != null) {
                __out.writeString(4, otp);
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder writer) {
        MessageSupport.print(this, writer);
        return writer;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 13));
    }

    @Override
    public final void appendFields(DebugStringBuilder __output,
                                       SettingsSource settings) {
        __output.append("CheckAccountIdentityRequest{");
        if (settings.isEnabled()) {
            __output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(__output, settings);
            // The trailing * appears on exactly the fields that write treats as required.
            helper.field(this.identityType, 2, "identityType*");
            helper.field(3, "identity*", this.identity);
            helper.field(4, "otp", this.otp);
            __output.append("}");
        }
    }

    public CheckAccountIdentityRequest() {
    }

    /**
     * Sets both required fields as given. Passing null still leaves the message failing
     * hasRequiredFields and write.
     */
    public CheckAccountIdentityRequest(ContactType identityTypeNonNull, String identityNonNull) {
        this.identityType = identityTypeNonNull;
        this.identity = identityNonNull;
    }

    public static final class CheckAccountIdentityRequestFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new CheckAccountIdentityRequest();
        }
    }
}
