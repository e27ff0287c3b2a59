package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * The passenger is through a new card's 3-D Secure page (the add-card screen's 3-D Secure step,
 * screens.ResultScreen's completion): the server checks the card and answers with it as it keeps
 * it now (CreditCardInfo, 160). No file names its type id: 1401 was chosen.
 */
public final class Card3dsRequest extends NestedPart {
    public static final int ID = 1401;

    public Bounds cardId;

    public Card3dsRequest() {
    }

    public Card3dsRequest(Bounds cardId) {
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
        check(Card3dsRequest.class, cls);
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
        p.append("Card3dsRequest{");
        new ToStringHelper(p, settings).field(cardId, 2, "cardId");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new Card3dsRequest();
        }
    }
}
