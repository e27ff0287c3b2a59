/*
 * Message with wire id 155 holding profileId and companyId, each a nested Bounds message, plus a
 * name string. All three are required: hasRequiredFields checks each, and write throws
 * MissingFieldException for the first null one, in the order profileId, companyId, name. Field
 * indices are 4, 5 and 6, and readField returns false for any other index, including 2 and 3.
 * appendFields prints all three, unless settings collapse the body to "..}".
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
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

public final class ProfileAndCompany implements Message {
    public Bounds profileId;
    public Bounds companyId;
    public String name;
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new ProfileAndCompany();
        }
    }
    @Override
    public final boolean hasRequiredFields() {
        return profileId != null && companyId != null && name != null;
    }
    @Override
    public final boolean readField(MessageReader _r, ReadContext format, int index) throws IOException {
        switch(index){
            case 4:
                // The cast throws ClassCastException if the nested message at field 4 is not a
                // Bounds; the same holds for field 5 below.
                profileId = (Bounds) _r.readMessage(format);
                break;
            case 5:
                companyId = (Bounds) _r.readMessage(format);
                break;
            case 6:
                name = _r.readString();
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
        if (ignoreDefaults == null || ignoreDefaults.equals(ProfileAndCompany.class)) {
            w.writeInt(1, 155);
        } else {
            throw new RuntimeException(Helpers.concatClasses(ProfileAndCompany.class, " does not extends ", ignoreDefaults));
        }
        if (ignoreDefaults == null || ignoreDefaults.equals(ProfileAndCompany.class)) {
            // The id was written as field 1 before these checks, so a missing value leaves a
            // partial message on the writer.
            if (profileId == null) {
                throw new MissingFieldException("ProfileAndCompany", "profileId");
            } else {
                // When field is true the nested write receives Bounds as its type; otherwise it
                // receives null.
                w.writeMessage(4, field, field ? Bounds.class : null, profileId);
            }
            if (companyId == null) {
                throw new MissingFieldException("ProfileAndCompany", "companyId");
            } else {
                w.writeMessage(5, field, field ? Bounds.class : null, companyId);
            }
            if (name == null) {
                throw new MissingFieldException("ProfileAndCompany", "name");
            } else {
                w.writeString(6, name);
            }
        }
    }
    @Override
    public final int getId() {
        return 155;
    }
    @Override
    public final void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ProfileAndCompany{");
        if (settings.isEnabled()) {
            p.append("..}");
        } else {
            // Every label carries an asterisk, matching the three fields hasRequiredFields checks.
            ToStringHelper h = new ToStringHelper(p, settings);
            {
                h.field(4, "profileId*", profileId);
            }{
                h.field(5, "companyId*", companyId);
            }{
                h.field(6, "name*", name);
            }
            p.append("}");
        }
    }
    @Override
    public final String toString() {
        return Logger.format(new MessageStringer(this, 27));
    }
}
