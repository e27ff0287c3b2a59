package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.format.TextFormat;
import app.protocol.Message;
import app.protocol.MessageInput;
import app.protocol.Messages;
import app.protocol.MissingFieldException;
import app.protocol.TypeRegistry;
import app.settings.SettingsSource;
import app.text.TextBuffer;
import app.geo.util.Strings;
import app.wire.MessageOutput;
import java.io.IOException;

/**
 * Message with type id 290. Both the type id and orderId use tag 1. orderId is required and
 * lastKnownPointTimestamp under tag 2 is optional.
 */
public final class RoutePointsRequest implements Message {
    public Bounds orderId;
    /**
     * Zero is never written, so 0 and an absent field read back the same.
     */
    public long lastKnownPointTimestamp; // 0
    @Override
    public boolean mergeFrom(MessageInput in, TypeRegistry registry, final int tag) throws IOException {
        // Tags other than 1 and 2 return false without touching the fields.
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
    @Override
    public void writeTo(MessageOutput out, final boolean withType, final Class<?> allowedUnknownTypeBase) throws IOException {
        // The class is final, so any allowed base other than this class throws.
        if (allowedUnknownTypeBase != null && !allowedUnknownTypeBase.equals(RoutePointsRequest.class))
            throw new RuntimeException(Strings.concatClasses(RoutePointsRequest.class, " does not extends ", allowedUnknownTypeBase));
        out.writeInt(1, 290);
        // After the check above this is always null, so the field block always runs.
        Class allowedUnknownTypeBaseNext = allowedUnknownTypeBase != null && allowedUnknownTypeBase.equals(RoutePointsRequest.class) ? null : allowedUnknownTypeBase;
        if (allowedUnknownTypeBaseNext == null) {
            // The type id has already been written when this throws.
            if (orderId == null) throw new MissingFieldException("RoutePointsRequest", "orderId");
            out.writeMessage(1, withType, withType ? Bounds.class : null, orderId);
            if (lastKnownPointTimestamp != 0) out.writeLong(2, lastKnownPointTimestamp);
        }
    }
    @Override
    public boolean isInitialized() {
        // Matches the single required check in writeTo.
        return orderId != null;
    }
    @Override
    public TextBuffer appendTo(final TextBuffer sb) {
        Messages.appendMessage(this, sb);
        return sb;
    }
    @Override
    public int getId() {
        return 290;
    }
    @Override
    public String toString() {
        PrintAction action = new PrintAction(1, this);
        int state = Messages.state;
        return TextFormat.render(action);
    }
    @Override
    public void readFrom(MessageInput in, TypeRegistry registry) throws IOException {
        Messages.read(this, in, registry);
    }
    @Override
    public void appendFields(TextBuffer sb, final SettingsSource settings) {
        sb.append("RoutePointsRequest{");
        String tail;
        // When settings.isEnabled() is true the output is "RoutePointsRequest{..}" with no fields.
        if (settings.isEnabled()) {
            tail = "..}";
        } else {
            ToStringHelper helper = new ToStringHelper(sb, settings);
            helper.appendMessage(1, "orderId*", orderId);
            helper.appendValue(lastKnownPointTimestamp, 2, "lastKnownPointTimestamp");
            tail = "}";
        }
        sb.append(tail);
    }
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public Message build() {
            return new RoutePointsRequest();
        }
    }
}
