/*
 * Response message with wire id 181 carrying a single required DeleteCardResult. readField maps
 * the integer at field 2 onto the enum. write emits the id as field 1 and the result's code as
 * field 2, and throws MissingFieldException if result is null. appendFields prints the result
 * under per-field settings looked up by index 2, which can hide the field or mask its value.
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
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class DeleteCardResponse implements Message {
    public DeleteCardResult result;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new DeleteCardResponse();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        return result != null;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 2:
                DeleteCardResult enumValue = null;
                // Integers other than -1, 0 and 1 leave result null, so hasRequiredFields then
                // reports the message as incomplete.
                switch (_r.readInt()) {
                    case -1:
                        enumValue = DeleteCardResult.ERROR;
                        break;
                    case 0:
                        enumValue = DeleteCardResult.OK;
                        break;
                    case 1:
                        enumValue = DeleteCardResult.CARD_HAS_ACTIVE_PAYMENTS;
                        break;
                }
                result = enumValue;
                break;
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
        // Any ignoreDefaults other than null or this class throws before output; the class is
        // final and has no superclass writer to fall back on.
        if (ignoreDefaults == null || ignoreDefaults.equals(DeleteCardResponse.class)) {
            w.writeInt(1, 181);
        } else {
            throw new RuntimeException(Helpers.concatClasses(DeleteCardResponse.class, " does not extends ", ignoreDefaults));
        }
        if (ignoreDefaults == null || ignoreDefaults.equals(DeleteCardResponse.class)) {
            // Field 1 is already written when this throws, leaving a partial message on the
            // writer.
            if (result == null) {
                throw new MissingFieldException("DeleteCardResponse", "result");
            } else {
                w.writeEnum(2, result.code);
            }
        }
    }
    @Override
    public final int getId() {
        return 181;
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("DeleteCardResponse{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            // These are the settings for field index 2. With primary enabled the field is left out
            // entirely; otherwise its label is printed, and tertiary enabled replaces the value
            // with "{..}".
            SettingsContract resultSettings = settings.getItem(2);
            if (!resultSettings.isPrimaryEnabled()) {
                p.builder.append("result*");
                p.append("=");
                if (resultSettings.isTertiaryEnabled()) {
                    p.append("{..}");
                } else {
                    p.appendValue(result);
                }
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageStringer(this, 8));
    }
}
