/*
 * Requests an order's route points as message 290, carrying a required order id under tag 1 and a
 * timestamp under tag 2. readField stores each tag, and write emits the id and then both fields.
 * hasRequiredFields checks the same order id that write rejects when null.
 */
package app.api2;

import app.api.MessageStringer;
import app.api.Bounds;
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

public final class RoutePointsRequest implements Message {
    public Bounds orderId;
    public long lastKnownPointTimestamp; // 0
    /**
     * Any tag other than 1 or 2 returns false without consuming a value; a repeated tag overwrites
     * the earlier value.
     */
    @Override
    public boolean readField(MessageReader in, ReadContext registry, final int tag) throws IOException {
        switch (tag) {
            case 1:
                orderId = (Bounds) in.readMessage(registry);
                return true;
            case 2:
                lastKnownPointTimestamp = in.readLong();
                return true;
            default:
                return false;
        }
    }
    /**
     * Accepts only a null base or this class. The order id check throws after the id 290 has
     * already been written.
     */
    @Override
    public void write(MessageWriter out, final boolean withType, final Class<?> allowedUnknownTypeBase) throws IOException {
        if (allowedUnknownTypeBase != null && !allowedUnknownTypeBase.equals(RoutePointsRequest.class))
            throw new RuntimeException(Helpers.concatClasses(RoutePointsRequest.class, " does not extends ", allowedUnknownTypeBase));
        out.writeInt(1, 290);
        Class allowedUnknownTypeBaseNext = allowedUnknownTypeBase != null && allowedUnknownTypeBase.equals(RoutePointsRequest.class) ? null : allowedUnknownTypeBase;
        if (allowedUnknownTypeBaseNext == null) {
            if (orderId == null) throw new MissingFieldException("RoutePointsRequest", "orderId");
            out.writeMessage(1, withType, withType ? Bounds.class : null, orderId);
            // A timestamp of 0 is not written, so an absent tag and an explicit 0 read back the
            // same; any non-zero value, including a negative one, is written.
            if (lastKnownPointTimestamp != 0) out.writeLong(2, lastKnownPointTimestamp);
        }
    }
    /**
     * Only orderId is required; the timestamp is a primitive and always counts as present.
     */
    @Override
    public boolean hasRequiredFields() {
        return orderId != null;
    }
    @Override
    public DebugStringBuilder appendTo(final DebugStringBuilder sb) {
        MessageSupport.print(this, sb);
        return sb;
    }
    @Override
    public int getId() {
        return 290;
    }
    /**
     * Formats through TextFormat using a MessageStringer over this request.
     */
    @Override
    public String toString() {
        MessageStringer action = new MessageStringer(this, 1);
        int state = MessageSupport.state;
        return TextFormat.format(action);
    }
    @Override
    public void read(MessageReader in, ReadContext registry) throws IOException {
        MessageSupport.read(this, in, registry);
    }
    /**
     * Prints orderId with an asterisk to mark it as required, or only "..}" after the class name
     * when settings.isEnabled() is true.
     */
    @Override
    public void appendFields(DebugStringBuilder sb, final SettingsSource settings) {
        sb.append("RoutePointsRequest{");
        String tail;
        if (settings.isEnabled()) {
            tail = "..}";
        } else {
            ToStringHelper helper = new ToStringHelper(sb, settings);
            helper.field(1, "orderId*", orderId);
            helper.field(lastKnownPointTimestamp, 2, "lastKnownPointTimestamp");
            tail = "}";
        }
        sb.append(tail);
    }
    /**
     * Returns an empty request, with orderId null, for the reading code to fill.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public Message build() {
            return new RoutePointsRequest();
        }
    }
}
