/*
 * Holds a phone number, a verification channel and free text, all optional, and moves them to and
 * from the wire. MessageSupport.read hands each tag to readField, and write emits tag 1 with id
 * 136 and then each non-null field. Debug text comes from appendTo through MessageSupport.print.
 * No field is required, so an object with every field null is still written, as the id alone.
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
 * Message with type id 136: asks for a verification code for a phone number
 * (LocationBasePresenter.requestResult), sent by the channel given; the answer is an
 * AuthenticationPasswordResponse (137). The phone goes in tag 2, the channel's code in tag 3 and
 * the extra text in tag 4; null fields are left out.
 */
public final class LocationRequest implements Message {

    /**
     * Gives a reader a fresh, empty instance to fill tag by tag.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new LocationRequest();
        }
    }

    public String phone;

    public VerificationChannel channel;

    public String extra;

    public LocationRequest() {
    }

    public LocationRequest(String phone) {
        this.phone = phone;
    }

    @Override
    public int getId() {
        return 136;
    }

    /**
     * No field is checked, so this returns true even when phone is null.
     */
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
            // Every value is scanned without stopping. A code that no value matches leaves channel
            // as it was, which is null on a new object; if two values shared a code, the last one
            // would win.
            case 3: {
                int code = r.readEnum();
                for (VerificationChannel value : VerificationChannel.values()) {
                    if (value.code == code) {
                        channel = value;
                    }
                }
                return true;
            }
            case 4:
                extra = r.readString();
                return true;
            // Returning false marks the tag as not taken by this class.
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
        // A null class or this exact class passes; any other class throws before anything is
        // written.
        if (cls != null && !cls.equals(LocationRequest.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 136);
        if (phone != null) {
            w.writeString(2, phone);
        }
        if (channel != null) {
            w.writeEnum(3, channel.code);
        }
        if (extra != null) {
            w.writeString(4, extra);
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("LocationRequest{");
        // When the settings are enabled, the text is just LocationRequest{..}, with no field
        // shown.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(p, settings);
        helper.field(2, "phone", phone);
        helper.field(3, "channel", channel);
        helper.field(4, "extra", extra);
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
