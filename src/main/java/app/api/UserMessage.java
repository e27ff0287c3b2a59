/*
 * Wraps an optional nested User in field 2 and an optional string in field 3. readField stores
 * each as it arrives, and write emits field 1 with the type id followed by only the fields that
 * are set. appendFields prints them through ToStringHelper unless the settings ask for the short
 * {..} form.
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
 * Message with type id 144 (app.presenter2.LocationBasePresenter): the signed-in user as the server
 * now has it, with a value that comes with it (may be absent).
 */
public final class UserMessage implements Message {
    public User user;
    public String value;

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new UserMessage();
        }
    }

    public UserMessage() {
    }

    @Override
    public int getId() {
        return 144;
    }

    @Override
    public boolean hasRequiredFields() {
        // Neither field is required, so a message with both null is complete and writes as the
        // type id alone.
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // The nested message is cast to User; a repeated field 2 replaces the earlier
                // user.
                user = (User) r.readMessage(context);
                return true;
            case 3:
                value = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(UserMessage.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 144);
        // Each field is written only when non-null; for example, a user with a null value gives
        // fields 1 and 2 and no field 3.
        if (user != null) {
            w.writeMessage(2, field, null, user);
        }
        if (value != null) {
            w.writeString(3, value);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("UserMessage{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        // The indexes passed here match the wire indexes, and ToStringHelper looks up each field's
        // settings by that index.
        h.field(user, 2, "user");
        h.field(value, 3, "value");
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
