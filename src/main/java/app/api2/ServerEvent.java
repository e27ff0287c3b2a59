package app.api2;

import app.api.Bounds;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.messages.EventType;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * An event the server pushes about one item: its kind, which picks the handler the app registered
 * for it (app.walletapi.SessionWalletApi.registerHandler), and the item's id, which that handler
 * gets (RADAR_DRIVER: the radar's driver that has left the radar, taken by an order). The kind goes
 * on the wire by its ordinal; one this app doesn't know reads as null.
 * No file names its type id: an unused id was chosen for it (1323).
 */
public final class ServerEvent extends NestedPart {
    public static final int ID = 1323;

    public EventType type;
    public Bounds id;

    public ServerEvent() {
    }

    public ServerEvent(EventType type, Bounds id) {
        this.type = type;
        this.id = id;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                int code = r.readEnum();
                EventType[] values = EventType.values();
                type = code >= 0 && code < values.length ? values[code] : null;
                return true;
            case 3:
                id = (Bounds) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ServerEvent.class, cls);
        w.writeInt(1, ID);
        if (type != null) {
            w.writeEnum(2, type.ordinal());
        }
        if (id != null) {
            w.writeMessage(3, field, null, id);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ServerEvent{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(type, 2, "type");
        h.field(id, 3, "id");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ServerEvent();
        }
    }
}
