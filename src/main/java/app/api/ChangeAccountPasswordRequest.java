/*
 * Message that carries a current and a new password, both optional strings. read hands the work to
 * MessageSupport.read, and readField decodes one tag at a time. write emits the message id 175
 * under tag 1, then each non-null string under its own tag. appendFields builds the debug text
 * that toString and appendTo use, and the nested factory builds empty instances.
 */
package app.api;

import app.concurrent.Helpers;
import app.text.DebugStringBuilder;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.settings.SettingsSource;
import app.text.TextFormat;
import app.io.MessageWriter;
import java.io.IOException;

public final class ChangeAccountPasswordRequest implements Message {

    @Override
    public final int getId() {
        return 175;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Neither field is required, so a message with both strings absent still passes this
        // check.
        return true;
    }

    public String password;

    public String newPassword;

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
        // Tag 2 holds the current password and tag 3 the new one. Any other tag returns false and
        // leaves both fields untouched.
        switch (tag) {
            case 2: {
                this.password = __in.readString();
                return true;
            }
            case 3: {
                this.newPassword = __in.readString();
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
        // Only this exact class or null is accepted as the expected type. Any other class throws
        // before anything is written.
        if (__superClass != null && !__superClass.equals(ChangeAccountPasswordRequest.class))
            throw new RuntimeException(Helpers.concatClasses(ChangeAccountPasswordRequest.class, " does not extends ", __superClass));
        __out.writeInt(1, 175);
        // Turning a matching class into null lets the field block below run in both accepted
        // cases.
        if (__superClass == null || __superClass.equals(ChangeAccountPasswordRequest.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            // Null strings are skipped, so a field that was never set stays absent from the output
            // and reads back as null.
            if (this.password != null) {
                __out.writeString(2, this.password);
            }
            if (this.newPassword != null) {
                __out.writeString(3, this.newPassword);
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder __output) {
        MessageSupport.print(this, __output);
        return __output;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 4));
    }

    @Override
    public final void appendFields(DebugStringBuilder __output,
                                       SettingsSource settings) {
        __output.append("ChangeAccountPasswordRequest{");
        // When the setting is enabled, the fields are left out and only the class name followed by
        // "..}" is printed.
        if (settings.isEnabled()) {
            __output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(__output, settings);
            helper.field(2, "password", this.password);
            helper.field(3, "newPassword", this.newPassword);
            __output.append("}");
        }
    }

    public static final class ChangeAccountPasswordRequestFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new ChangeAccountPasswordRequest();
        }
    }
}
