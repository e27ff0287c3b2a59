package app.api;

import app.concurrent.Helpers;
import app.format.TextBuffer;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageRegistry;
import app.protocol.Messages;
import app.settings.SettingsSource;
import app.text.TextFormat;
import app.wire.MessageWriter;
import java.io.IOException;

/**
 * Request updating the full name and image URL. Both are optional, so any combination may be sent.
 */
public final class UpdateAccountRequest implements Message {

    @Override
    public final int getId() {
        return 171;
    }

    /**
     * No field is required, so this is always true.
     */
    @Override
    public final boolean isValid() {
        return true;
    }

    public String fullName;

    public String imageUrl;

    @Override
    public final void readFrom(MessageReader __in,
                                     MessageRegistry __registry)
            throws IOException {
        Messages.read(this, __in, __registry);
    }
    @Override
    public final boolean readField(MessageReader __in,
                                            MessageRegistry __registry,
                                            int tag)
            throws IOException {
        // Only tags 2 and 3 are known. Others return false unread.
        switch (tag) {
            case 2: {
                this.fullName = __in.readString();
                return true;
            }
            case 3: {
                this.imageUrl = __in.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void writeTo(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // Only null or this exact class is accepted. Anything else throws before anything is
        // written.
        if (__superClass != null && !__superClass.equals(UpdateAccountRequest.class))
            throw new RuntimeException(Helpers.concatClasses(UpdateAccountRequest.class, " does not extends ", __superClass));
        __out.writeTypeId(1, 171);
        if (__superClass == null || __superClass.equals(UpdateAccountRequest.class)) {
            __superClass = null;
        }
        // After the check and normalisation above, this is always true, so the fields are always
        // written.
        if (__superClass == null) {
            String fullName = this.fullName;
            // A null field is omitted and reads back as null, the same as one never set.
            if (fullName != null) {
                __out.writeString(2, fullName);
            }
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                __out.writeString(3, imageUrl);
            }
        }
    }

    @Override
    public final TextBuffer printTo(TextBuffer output) {
        Messages.print(this, output);
        return output;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new SwitchLambda(14, this));
    }

    @Override
    public final void printFields(TextBuffer __output,
                                       SettingsSource settings) {
        __output.append("UpdateAccountRequest{");
        // When enabled, no field values are printed and "..}" closes the text.
        if (settings.isEnabled()) {
            __output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(__output, settings);
            helper.appendString(2, "fullName", this.fullName);
            helper.appendString(3, "imageUrl", this.imageUrl);
            __output.append("}");
        }
    }

    public static final class UpdateAccountRequestFactory implements Message.Builder {
        @Override
        public final Message build() {
            return new UpdateAccountRequest();
        }
    }
}
