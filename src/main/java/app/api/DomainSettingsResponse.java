/*
 * Response carrying four optional strings for a domain: a redirect URL, a client id, a favicon and
 * a title. Every field is optional, so hasRequiredFields is always true and write never throws
 * over missing data. Each string takes its own tag from 2 to 5 after the id 999 under tag 1, and a
 * null string is left out. appendFields prints the same four strings in tag order.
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

public final class DomainSettingsResponse implements Message {

    @Override
    public final int getId() {
        return 999;
    }

    @Override
    public final boolean hasRequiredFields() {
        // No field is required, so even a freshly built response passes.
        return true;
    }

    public String redirectUrl;

    public String clientId;

    public String favicon;

    public String title;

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
        // Tags 2 to 5 map to the fields in declaration order. An unknown tag returns false and
        // changes nothing.
        switch (tag) {
            case 2: {
                this.redirectUrl = __in.readString();
                return true;
            }
            case 3: {
                this.clientId = __in.readString();
                return true;
            }
            case 4: {
                this.favicon = __in.readString();
                return true;
            }
            case 5: {
                this.title = __in.readString();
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
        // Any expected type other than this class or null throws.
        if (__superClass != null && !__superClass.equals(DomainSettingsResponse.class))
            throw new RuntimeException(Helpers.concatClasses(DomainSettingsResponse.class, " does not extends ", __superClass));
        __out.writeInt(1, 999);
        if (__superClass == null || __superClass.equals(DomainSettingsResponse.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            // Each field is copied to a local, tested, and written only when non-null. A response
            // with all four fields null writes just the id.
            String redirectUrl = this.redirectUrl;
            if (redirectUrl != null) {
                __out.writeString(2, redirectUrl);
            }
            String clientId = this.clientId;
            if (clientId != null) {
                __out.writeString(3, clientId);
            }
            String favicon = this.favicon;
            if (favicon != null) {
                __out.writeString(4, favicon);
            }
            String title = this.title;
            if (title != null) {
                __out.writeString(5, title);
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
        return TextFormat.format(new MessageStringer(this, 10));
    }

    @Override
    public final void appendFields(DebugStringBuilder __output,
                                       SettingsSource settings) {
        __output.append("DomainSettingsResponse{");
        // An enabled setting hides all four fields in the debug text.
        if (settings.isEnabled()) {
            __output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(__output, settings);
            helper.field(2, "redirectUrl", this.redirectUrl);
            helper.field(3, "clientId", this.clientId);
            helper.field(4, "favicon", this.favicon);
            helper.field(5, "title", this.title);
            __output.append("}");
        }
    }

    /**
     * Builds empty responses, which already pass hasRequiredFields.
     */
    public static final class DomainSettingsResponseFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new DomainSettingsResponse();
        }
    }
}
