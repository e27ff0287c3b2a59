package app.api;

import app.protocol.Message;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.util.function.Consumer;

/**
 * Prints one message, with every field shown, into the DebugStringBuilder passed to accept; the
 * messages' toString hand it to the text formatter. kind names the message's place in the
 * printers' numbering and doesn't change what is printed.
 */
@SuppressWarnings("rawtypes")
public final class MessageStringer implements Consumer {
    public final Message message;
    public final int kind;

    public MessageStringer(Message message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void accept(Object printer) {
        message.appendFields((DebugStringBuilder) printer, SettingsSource.primary);
    }
}
