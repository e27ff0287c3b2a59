/*
 * A logout request message with id 133 that carries one required LogoutType under tag 2. readField
 * decodes the integer code into a constant. write emits the id, then the code, and throws if no
 * type is set. appendFields prints the single field according to the per-tag settings item from
 * settingsSource.
 */
package app.api;

import logging.Logger;
import app.io.MessageWriter;
import app.text.DebugStringBuilder;
import app.settings.SettingsContract;
import app.settings.SettingsSource;
import app.concurrent.Helpers;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import java.io.IOException;

public final class LogoutInvocation implements Message {
    public LogoutType logoutType;

    public LogoutInvocation() {
    }

    public LogoutInvocation(LogoutType logoutType) {
        this.logoutType = logoutType;
    }

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new LogoutInvocation();
        }
    }

    @Override
    public final boolean hasRequiredFields() {
        // Reports whether logoutType is set, the same condition write enforces with
        // MissingFieldException.
        return this.logoutType != null;
    }

    @Override
    public final int getId() {
        return 133;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder printer) {
        MessageSupport.print(this, printer);
        return printer;
    }

    @Override
    public final boolean readField(MessageReader input, ReadContext context, int i) throws IOException {
        if (i != 2) {
            return false;
        }
        int code = input.readInt();
        // Code 1 maps to EXIT, 2 to CLOSE_SESSION and 3 to CLOSE_AUTH. Any other code sets
        // logoutType to null, which makes hasRequiredFields false and a later write throw.
        this.logoutType = code != 1 ? code != 2 ? code != 3 ? null : LogoutType.CLOSE_AUTH : LogoutType.CLOSE_SESSION : LogoutType.EXIT;
        return true;
    }

    @Override
    public final void read(MessageReader input, ReadContext context) throws IOException {
        MessageSupport.read(this, input, context);
    }

    @Override
    public final void write(MessageWriter output, boolean withClass, Class<?> cls) throws IOException {
        // Only null or this exact class is accepted. Any other class throws before the id is
        // written.
        if (cls != null && !cls.equals(LogoutInvocation.class)) {
            throw new RuntimeException(Helpers.concatClasses(LogoutInvocation.class, " does not extends ", cls));
        }
        output.writeInt(1, 133);
        // cls is null or this class at this point, and both map to null here, so the field block
        // always runs.
        if ((cls != null && cls.equals(LogoutInvocation.class) ? null : cls) == null) {
            // The id under tag 1 has already been written when this throws.
            if (this.logoutType == null) {
                throw new MissingFieldException("LogoutInvocation", "logoutType");
            }
            output.writeEnum(2, this.logoutType.code);
        }
    }

    @Override
    public final void appendFields(DebugStringBuilder printer, SettingsSource settingsSource) {
        printer.append("LogoutInvocation{");
        if (settingsSource.isEnabled()) {
            printer.append("..}");
            return;
        }
        LogoutType logoutType = this.logoutType;
        // The settings item is looked up by the field's tag, 2. When primary is enabled the field
        // is left out entirely, giving "LogoutInvocation{}". When tertiary is enabled the name is
        // printed with "{..}" in place of the value.
        SettingsContract item = settingsSource.getItem(2);
        if (!item.isPrimaryEnabled()) {
            printer.builder.append("logoutType*");
            printer.append("=");
            if (item.isTertiaryEnabled()) {
                printer.append("{..}");
            } else {
                printer.appendValue(logoutType);
            }
        }
        printer.append("}");
    }

    @Override
    public final String toString() {
        // Formats this message through Logger.format by wrapping it in a MessageStringer.
        MessageStringer stringer = new MessageStringer(this, 21);
        int depth = MessageSupport.printDepth;
        return Logger.format(stringer);
    }
}
