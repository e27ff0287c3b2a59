package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Deletes one of the account's saved cards (the cards screen's delete, sources.DataSource.load):
 * the server answers with a DeleteCardResponse (181). Its type id is 180, the one between the
 * account's last request (179) and that answer.
 */
public final class DeleteCardRequest extends NestedPart {
    public static final int ID = 180;

    public Bounds cardId;

    public DeleteCardRequest() {
    }

    public DeleteCardRequest(Bounds cardId) {
        this.cardId = cardId;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index != 2) {
            return false;
        }
        cardId = (Bounds) r.readMessage(context);
        return true;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(DeleteCardRequest.class, cls);
        w.writeInt(1, ID);
        if (cardId != null) {
            w.writeMessage(2, field, null, cardId);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("DeleteCardRequest{");
        new ToStringHelper(p, settings).field(cardId, 2, "cardId");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new DeleteCardRequest();
        }
    }
}
