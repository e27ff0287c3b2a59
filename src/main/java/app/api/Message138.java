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
 * Message with type id 138 (the id the code pair's neighbours give it; its fields are chosen):
 * trades the verification code that the phone got (after LocationRequest 136) for a sign-in token
 * (Message139), which the app then authenticates with (AuthenticateRequest 140): authentication
 * gives the code's verdict. The phone goes in tag 2, the code in tag 3.
 */
public final class Message138 implements Message {

    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Message138();
        }
    }

    public String phone;

    public String code;

    public Message138() {
    }

    public Message138(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public int getId() {
        return 138;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                phone = r.readString();
                return true;
            case 3:
                code = r.readString();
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
        if (cls != null && !cls.equals(Message138.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 138);
        if (phone != null) {
            w.writeString(2, phone);
        }
        if (code != null) {
            w.writeString(3, code);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("Message138{");
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(p, settings);
        helper.field(2, "phone", phone);
        helper.field(3, "code", code);
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
