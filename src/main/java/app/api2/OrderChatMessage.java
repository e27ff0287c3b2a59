package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * One message of the chat between the passenger and the driver of an order: the order (the chat,
 * app.chat.ChatMessage.chatId), its text, when it was written (ms) and whether the driver wrote
 * it. The app sends the passenger's (chat.DriverChatScreen), the server the driver's; the
 * session hands each on to the order's chat (app.order.OrderState.onChat).
 * No file names its type id: an unused id was chosen for it (1360).
 */
public final class OrderChatMessage extends NestedPart {
    public static final int ID = 1360;

    public app.api.Bounds orderId;
    public String text;
    public long time;
    public boolean fromDriver;

    public OrderChatMessage() {
    }

    public OrderChatMessage(app.api.Bounds orderId, String text, long time, boolean fromDriver) {
        this.orderId = orderId;
        this.text = text;
        this.time = time;
        this.fromDriver = fromDriver;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                orderId = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                text = r.readString();
                return true;
            case 4:
                time = r.readLong();
                return true;
            case 5:
                fromDriver = r.readBoolean();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderChatMessage.class, cls);
        w.writeInt(1, ID);
        if (orderId != null) {
            w.writeMessage(2, field, null, orderId);
        }
        if (text != null) {
            w.writeString(3, text);
        }
        w.writeLong(4, time);
        w.writeBoolean(5, fromDriver);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderChatMessage{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(orderId, 2, "orderId");
        h.field(3, "text", text);
        h.field(time, 4, "time");
        h.field(fromDriver, 5, "fromDriver");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new OrderChatMessage();
        }
    }
}
