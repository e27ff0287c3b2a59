/*
 * Pairs a required passenger with an optional location as message 233, using tags 3 and 4.
 * readField sets one field per tag and rejects all other tags. write emits the id and then the
 * passenger, and writes the location only when present. hasRequiredFields checks the same
 * passenger that write rejects when null.
 */
package app.api2;

import app.api.User;

import app.api.MessageStringer;
import app.api.Location2;
import app.api.ToStringHelper;
import app.text.TextFormat;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.concurrent.Helpers;
import app.io.MessageWriter;
import java.io.IOException;

public final class PassengerSession implements Message {
    public User passenger;
    public Location2 location;
    /**
     * Tags 1 and 2 are not used; any tag other than 3 or 4 returns false without consuming a
     * value.
     */
    @Override
    public boolean readField(MessageReader in, ReadContext registry, final int tag) throws IOException {
        switch (tag) {
            case 3:
                passenger = (User) in.readMessage(registry);
                return true;
            case 4:
                location = (Location2) in.readMessage(registry);
                return true;
            default:
                return false;
        }
    }
    /**
     * Throws for any base other than null or this class. In the remaining cases the field block
     * always runs, and a null passenger throws only after the id 233 has been written.
     */
    @Override
    public void write(MessageWriter out, final boolean withType, final Class<?> allowedUnknownTypeBase) throws IOException {
        if (allowedUnknownTypeBase != null && !allowedUnknownTypeBase.equals(PassengerSession.class))
            throw new RuntimeException(Helpers.concatClasses(PassengerSession.class, " does not extends ", allowedUnknownTypeBase));
        out.writeInt(1, 233);
        Class allowedUnknownTypeBaseNext = allowedUnknownTypeBase != null && allowedUnknownTypeBase.equals(PassengerSession.class) ? null : allowedUnknownTypeBase;
        if (allowedUnknownTypeBaseNext == null) {
            if (passenger == null) throw new MissingFieldException("PassengerSession", "passenger");
            out.writeMessage(3, withType, withType ? User.class : null, passenger);
            if (location != null)
                out.writeMessage(4, withType, withType ? Location2.class : null, location);
        }
    }
    /**
     * Only passenger is required; a null location is simply not written.
     */
    @Override
    public boolean hasRequiredFields() {
        return passenger != null;
    }
    @Override
    public DebugStringBuilder appendTo(final DebugStringBuilder sb) {
        MessageSupport.print(this, sb);
        return sb;
    }
    @Override
    public int getId() {
        return 233;
    }
    /**
     * Formats through TextFormat using a MessageStringer over this session.
     */
    @Override
    public String toString() {
        MessageStringer task = new MessageStringer(this, 24);
        int state = MessageSupport.state;
        return TextFormat.format(task);
    }
    @Override
    public void read(MessageReader in, ReadContext registry) throws IOException {
        MessageSupport.read(this, in, registry);
    }
    /**
     * Prints passenger with an asterisk to mark it as required, or only "..}" after the class name
     * when settings.isEnabled() is true.
     */
    @Override
    public void appendFields(DebugStringBuilder sb, final SettingsSource settings) {
        sb.append("PassengerSession{");
        String tail;
        if (settings.isEnabled()) {
            tail = "..}";
        } else {
            ToStringHelper helper = new ToStringHelper(sb, settings);
            helper.field(3, "passenger*", passenger);
            helper.field(4, "location", location);
            tail = "}";
        }
        sb.append(tail);
    }
    /**
     * Returns an empty session for the reading code to fill.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public Message build() {
            return new PassengerSession();
        }
    }
}
