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
 * The transactions of one wallet as the server sends them (app.driver.TripRepository's status
 * stream: app.dispatch.ConsumerDispatcher 26 counts it for the wallet's next request,
 * app.driver.FunctionDispatcher 0 turns its items into payment orders): the wallet's id and its
 * transactions, after a WalletTransactionsRequest for the wallet.
 * No file names its type id: an unused id was chosen for it (456).
 */
public final class ZoneResult extends NestedPart {
    public static final int ID = 456;

    public app.api.Bounds bounds;
    public ArrayList<model.PaymentTransaction> items;

    public ZoneResult() {
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                bounds = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                items = add(items, readPart(r, context, new model.PaymentTransaction()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(ZoneResult.class, cls);
        w.writeInt(1, ID);
        if (bounds != null) {
            w.writeMessage(2, field, null, bounds);
        }
        writeAll(w, 3, field, items);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("ZoneResult{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(bounds, 2, "bounds");
        h.field(items, 3, "items");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new ZoneResult();
        }
    }
}
