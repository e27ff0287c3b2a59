/*
 * Request that updates an account's full name and image URL, both optional strings. read hands the
 * work to MessageSupport. readField takes tag 2 for the name and tag 3 for the URL. write emits id
 * 171 under tag 1, followed by whichever strings are non-null, which is why hasRequiredFields is
 * always true. appendFields renders both strings for the debug text.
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

public final class UpdateAccountRequest implements Message {

    @Override
    public final int getId() {
        return 171;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Neither field is required, so an update carrying no values still passes.
        return true;
    }

    public String fullName;

    public String imageUrl;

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
        // Tags other than 2 and 3 return false without touching the fields.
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
    public final void write(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // An expected class other than this one or null throws before any output.
        if (__superClass != null && !__superClass.equals(UpdateAccountRequest.class))
            throw new RuntimeException(Helpers.concatClasses(UpdateAccountRequest.class, " does not extends ", __superClass));
        __out.writeInt(1, 171);
        if (__superClass == null || __superClass.equals(UpdateAccountRequest.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            // A null field is omitted rather than written empty, so readField leaves it null on
            // the receiving side.
            String fullName = this.fullName;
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
    public final DebugStringBuilder appendTo(DebugStringBuilder output) {
        MessageSupport.print(this, output);
        return output;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 14));
    }

    @Override
    public final void appendFields(DebugStringBuilder __output,
                                       SettingsSource settings) {
        __output.append("UpdateAccountRequest{");
        // An enabled setting hides both fields.
        if (settings.isEnabled()) {
            __output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(__output, settings);
            helper.field(2, "fullName", this.fullName);
            helper.field(3, "imageUrl", this.imageUrl);
            __output.append("}");
        }
    }

    /**
     * Builds empty requests that are already valid to write.
     */
    public static final class UpdateAccountRequestFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new UpdateAccountRequest();
        }
    }
}
