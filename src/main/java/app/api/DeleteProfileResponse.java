/*
 * Serializes and parses the reply to a delete-profile call, id 168, holding a required success
 * flag and an optional reason. write emits the id, insists on success, then writes the reason code
 * if present. read drives readField through MessageSupport.read, and readField decodes field 1 as
 * a boolean and field 2 as a reason code. appendFields and toString render both fields, and
 * Builder supplies the empty instance used while reading.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class DeleteProfileResponse implements Message { // 168
    /**
     * Boxed Boolean so that null can mean the flag was never set; write and hasRequiredFields both
     * treat null as missing.
     */
    public Boolean success;
    public ActiveOrdersState reason;

    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(DeleteProfileResponse.class)) {
            throw new RuntimeException(Helpers.concatClasses(DeleteProfileResponse.class, " does not extends ", calledVia));
        } else {
            messageWriter.writeInt(1, 168);
            // a call for this class itself still writes the fields
            if (nestedCall != null && nestedCall.equals(DeleteProfileResponse.class)) {
                nestedCall = null;
            }
            if (nestedCall == null) {
                // Throws after the id has been written, so a failed write leaves the id in the
                // writer.
                if (this.success == null) {
                    throw new MissingFieldException("DeleteProfileResponse", "success");
                }

                messageWriter.writeBoolean(1, this.success);
                // The reason is omitted when null and written as its code otherwise.
                if (this.reason != null) {
                    messageWriter.writeEnum(2, this.reason.code);
                }
            }
        }
    }

    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        switch (fieldCode) {
            case 1:
                this.success = messageSource.readBoolean();
                return true;
            case 2:
                ActiveOrdersState state;
                int code = messageSource.readInt();
                // Only code 1 is known. Any other code, such as 2, sets reason to null, which
                // reads the same as an absent field.
                switch (code) {
                    case 1:
                        state = ActiveOrdersState.HAS_ACTIVE_ORDERS;
                        break;
                    default:
                        state = null;
                }

                this.reason = state;
                return true;
            default:
                return false;
        }
    }

    /**
     * Leaves success null, so the new instance fails hasRequiredFields until success is set.
     */
    public DeleteProfileResponse() {
    }

    @Override
    public final boolean hasRequiredFields() {
        return this.success != null;
    }

    @Override
    public final int getId() {
        return 168;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public final String toString() {
        MessageVisitor visitor = new MessageVisitor(this, 8);
        int mode = MessageSupport.mode;
        return Logger.format(visitor);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("DeleteProfileResponse{");
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            // The star marks success as the field that write requires.
            helper.field(this.success, 1, "success*");
            helper.field(this.reason, 2, "reason");
            textSink.append("}");
        }
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new DeleteProfileResponse();
        }
    }
}
