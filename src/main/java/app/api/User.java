/*
 * Carries a user's profile: name, image URL, phone, email fields, a custom key and three flags,
 * under field ids 20 to 28. readField fills one field per call. write checks the limit, emits 163
 * in field 1 and passes the rest to writeFields, which writes only non-null strings and true
 * booleans. Absent fields read back as null or false, so leaving them out loses nothing on a round
 * trip. No field is required, and UserBuilder, registered under 163, makes the empty instance.
 */
package app.api;

import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;

/**
 * Not final. write's error text uses getClass(), while the limit checks compare against User.class
 * itself.
 */
public class User implements Message {
    /**
     * Полное имя.
     */
    public String fullName;

    /**
     * URL изображения.
     */
    public String imageUrl;

    /**
     * Телефон.
     */
    public String phone;

    /**
     * Устаревший признак: телефон верифицирован.
     */
    public boolean obsoletePhoneVerified;

    /**
     * Email.
     */
    public String email;

    /**
     * Устаревший признак: email верифицирован.
     */
    public boolean obsoleteEmailVerified;

    /**
     * Неподтвержденный адрес e-mail.
     */
    public String unverifiedEmail;

    /**
     * Кастомный параметр.
     */
    public String customKey;

    /** Whether the account may be used (app.startup.LaunchFlow lets only an enabled user skip sign-in). */
    public boolean enabled;

    /**
     * Ids 20 to 28 match the ids writeFields uses. Any other id returns false and changes nothing.
     */
    @Override
    public boolean readField(MessageReader message, ReadContext registry, int id) throws IOException {
        switch (id) {
            case 20:
                this.fullName = message.readString();
                return true;

            case 21:
                this.imageUrl = message.readString();
                return true;

            case 22:
                this.phone = message.readString();
                return true;

            case 23:
                this.obsoletePhoneVerified = message.readBoolean();
                return true;

            case 24:
                this.email = message.readString();
                return true;

            case 25:
                this.obsoleteEmailVerified = message.readBoolean();
                return true;

            case 26:
                this.unverifiedEmail = message.readString();
                return true;

            case 27:
                this.customKey = message.readString();
                return true;

            case 28:
                this.enabled = message.readBoolean();
                return true;

            default:
                return false;
        }
    }

    /**
     * Пишет поля пользователя без заголовка сообщения.
     */
    public void writeFields(MessageWriter output, boolean strict, Class<?> limit) throws IOException {
        // With limit null or User.class, head is null and every set field is written. Any other
        // limit writes nothing at all, because this method, unlike write, has no check that
        // throws.
        Class<?> head = limit != null && limit.equals(User.class) ? null : limit;
        if (head == null) {
            if (this.fullName != null) {
                output.writeString(20, this.fullName);
            }
            if (this.imageUrl != null) {
                output.writeString(21, this.imageUrl);
            }
            if (this.phone != null) {
                output.writeString(22, this.phone);
            }
            // Booleans are written only when true, so false and absent look the same on the wire
            // and both read back as false.
            if (this.obsoletePhoneVerified) {
                output.writeBoolean(23, this.obsoletePhoneVerified);
            }
            if (this.email != null) {
                output.writeString(24, this.email);
            }
            if (this.obsoleteEmailVerified) {
                output.writeBoolean(25, this.obsoleteEmailVerified);
            }
            if (this.unverifiedEmail != null) {
                output.writeString(26, this.unverifiedEmail);
            }
            if (this.customKey != null) {
                output.writeString(27, this.customKey);
            }
            if (this.enabled) {
                output.writeBoolean(28, this.enabled);
            }
        }
    }

    @Override
    public boolean hasRequiredFields() {
        // No field is required; an empty User passes.
        return true;
    }

    @Override
    public int getId() {
        return 163;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder target) {
        MessageSupport.print(this, target);
        return target;
    }

    @Override
    public String toString() {
        int lineLength = MessageSupport.lineLength;
        return Logger.format(new MessageStringer(this, 16));
    }

    @Override
    public final void read(MessageReader input, ReadContext registry) throws IOException {
        MessageSupport.read(this, input, registry);
    }

    @Override
    public void appendFields(DebugStringBuilder target, SettingsSource settings) {
        target.append("User{");
        String end = "}";
        // With isEnabled() true, only User{..} is printed, so none of the personal fields appear
        // in the text.
        if (settings.isEnabled()) {
            end = "..}";
        } else {
            ToStringHelper fieldWriter = new ToStringHelper(target, settings);
            fieldWriter.field(20, "fullName", this.fullName);
            fieldWriter.field(21, "imageUrl", this.imageUrl);
            fieldWriter.field(22, "phone", this.phone);
            fieldWriter.field(this.obsoletePhoneVerified, 23, "obsoletePhoneVerified");
            fieldWriter.field(24, "email", this.email);
            fieldWriter.field(this.obsoleteEmailVerified, 25, "obsoleteEmailVerified");
            fieldWriter.field(26, "unverifiedEmail", this.unverifiedEmail);
            fieldWriter.field(27, "customKey", this.customKey);
            fieldWriter.field(this.enabled, 28, "enabled");
        }
        target.append(end);
    }

    @Override
    public void write(MessageWriter output, boolean strict, Class<?> limit) throws IOException {
        if (limit != null && !limit.equals(User.class)) {
            // The message names the runtime class through getClass(), so a subclass instance shows
            // its own name.
            throw new RuntimeException(getClass() + " does not extends " + limit);
        }
        output.writeInt(1, 163);

        // The limit passed on has already survived the check above, so writeFields sees only null
        // or User.class and writes every set field after the header.
        writeFields(output, strict, limit);
    }

    /**
     * build returns a User with every string null and every flag false.
     */
    public static final class UserBuilder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new User();
        }
    }
}
