/*
 * Carries a wallet id and a code to the server as message 457. write puts the type id in field 1,
 * then the wallet id as nested field 2 and the code as string field 3, and readField fills the
 * same two fields back by their tags. The Builder gives a reader an empty instance to fill.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Activates a code for a wallet (app.driver.TripApi.getOrderByCode): the wallet's id and the
 * code; the answer is a DriverInfo.
 * No file names its type id: an unused id was chosen for it (457).
 */
public final class GetOrderByCodeRequest extends NestedPart {
    public static final int ID = 457;

    public app.api.Bounds walletId;
    public String code;

    public GetOrderByCodeRequest() {
    }

    public GetOrderByCodeRequest(app.api.Bounds walletId, String code) {
        this.walletId = walletId;
        this.code = code;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Tags other than 2 and 3 return false, marking them as not handled by this class.
        switch (index) {
            case 2:
                walletId = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                code = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // Throws when the caller asks for this to be written as some other class; a null cls skips
        // the check.
        check(GetOrderByCodeRequest.class, cls);
        w.writeInt(1, ID);
        // A null wallet id or code is left out of the output, so on reading that field stays at
        // its null default.
        if (walletId != null) {
            w.writeMessage(2, field, null, walletId);
        }
        if (code != null) {
            w.writeString(3, code);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("GetOrderByCodeRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(walletId, 2, "walletId");
        h.field(code, 3, "code");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new GetOrderByCodeRequest();
        }
    }
}
