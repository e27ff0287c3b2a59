package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks for the payment gateway data of the account's cards (app.matching.ResultRepository's
 * results, which a card payment encrypts the CVV with); the server answers with GatewayKeys.
 * No file names its type id: an unused id was chosen for it (1361).
 */
public final class GatewayKeysRequest extends NestedPart {
    public static final int ID = 1361;

    public ArrayList<app.api.Bounds> cardIds;

    public GatewayKeysRequest() {
    }

    public GatewayKeysRequest(java.util.List<app.api.Bounds> cardIds) {
        this.cardIds = cardIds == null ? null : new ArrayList<>(cardIds);
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        if (index == 2) {
            cardIds = add(cardIds, (app.api.Bounds) r.readMessage(context));
            return true;
        }
        return false;
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(GatewayKeysRequest.class, cls);
        w.writeInt(1, ID);
        if (cardIds != null) {
            for (app.api.Bounds id : cardIds) {
                w.writeMessage(2, field, null, id);
            }
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("GatewayKeysRequest{");
        new ToStringHelper(p, settings).field(cardIds, 2, "cardIds");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new GatewayKeysRequest();
        }
    }
}
