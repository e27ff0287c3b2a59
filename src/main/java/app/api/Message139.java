/*
 * Message 139 carries one string under tag 2. readField stores that tag into token and turns down
 * every other tag, and write emits the type id under tag 1 followed by token when it is set.
 * appendFields prints token through ToStringHelper unless the settings cut the output short.
 */
package app.api;

import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Message with type id 139 (its field is chosen): the server's answer to Message138, the sign-in
 * token (tag 2) that stands for the phone and the code it was given; the app authenticates with it
 * (AuthenticateRequest), and the authentication's result is the code's verdict.
 */
public final class Message139 implements Message {

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Message139();
        }
    }

    public String token;

    public Message139() {
    }

    @Override
    public int getId() {
        return 139;
    }

    @Override
    public boolean hasRequiredFields() {
        // True whether or not token was ever read, so a message without tag 2 still counts as
        // complete.
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Any tag other than 2 returns false and leaves token as it was.
        if (index != 2) {
            return false;
        }
        token = r.readString();
        return true;
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A null cls or exactly Message139.class is accepted; any other class, even the Message
        // interface, throws.
        if (cls != null && !cls.equals(Message139.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 139);
        // A null token writes no tag 2 at all, while an empty string is still written.
        if (token != null) {
            w.writeString(2, token);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Message139{");
        // Enabled settings stop the output at Message139{..} without the token.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        new ToStringHelper(p, settings).field(2, "token", token);
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
