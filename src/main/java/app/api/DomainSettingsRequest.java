/*
 * Request for the settings of one domain, identified by a required name string. readField accepts
 * only tag 2. write emits id 998 under tag 1 and then the name, throwing MissingFieldException if
 * the name is null. appendFields renders the debug text.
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

public final class DomainSettingsRequest implements Message {

    @Override
    public final int getId() {
        return 998;
    }

    public String domainName;

    @Override
    public final boolean hasRequiredFields() {
        return this.domainName != null;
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
        // Any tag except 2 is reported as not handled by returning false. The block below then
        // reads the string for tag 2.
        if (tag != 2) {
            return false;
        }
        {
            this.domainName = __in.readString();
            return true;
        }
    }

    @Override
    public final void write(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // Any other expected class throws before the id is written.
        if (__superClass != null && !__superClass.equals(DomainSettingsRequest.class))
            throw new RuntimeException(Helpers.concatClasses(DomainSettingsRequest.class, " does not extends ", __superClass));
        __out.writeInt(1, 998);
        if (__superClass == null || __superClass.equals(DomainSettingsRequest.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            String __value = this.domainName;
            // Unlike an optional string, a null domainName is not skipped but throws, and by then
            // the id has already been written.
            if (__value == null)
                throw new MissingFieldException("DomainSettingsRequest", "domainName");
            __out.writeString(2, __value);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder output) {
        MessageSupport.print(this, output);
        return output;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 19));
    }

    @Override
    public final void appendFields(DebugStringBuilder __output,
                                       SettingsSource settings) {
        __output.append("DomainSettingsRequest{");
        // When the setting is enabled, the name is hidden and only "..}" follows the class name.
        if (settings.isEnabled()) {
            __output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(__output, settings);
            helper.field(2, "domainName*", this.domainName);
            __output.append("}");
        }
    }

    /**
     * Builds empty requests whose null name fails hasRequiredFields until tag 2 is read.
     */
    public static final class DomainSettingsRequestFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new DomainSettingsRequest();
        }
    }
}
