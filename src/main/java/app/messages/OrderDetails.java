package app.messages;

import app.api.ToStringHelper;
import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * What an order request (app.driver.TripApi) says about the order: where it goes from and to,
 * and the payment for it (MoneyMapper.toPaymentInfo).
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class OrderDetails extends NestedPart {
    public app.api.Bounds origin;
    public app.api.Bounds destination;
    public app.api.Money payment;
    /** The rider's note to the order; not part of this part (TripApi sends it beside it). */
    public String note;

    public OrderDetails() {
    }

    public OrderDetails(app.api.Bounds origin, app.api.Bounds destination, app.api.Money payment) {
        this.origin = origin;
        this.destination = destination;
        this.payment = payment;
    }

    /** An order from origin, paid with payment; its destination is set on its own (TaggedDispatcher 10). */
    public OrderDetails(app.api.Bounds origin, app.api.Money payment) {
        this(origin, null, payment);
    }

    /** The bounds picked on the card screen: the order's destination. */
    public app.api.Bounds getSelectedBounds() {
        return destination;
    }

    public void setSelectedBounds(app.api.Bounds selected) {
        this.destination = selected;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                origin = (app.api.Bounds) r.readMessage(context);
                return true;
            case 3:
                destination = (app.api.Bounds) r.readMessage(context);
                return true;
            case 4:
                payment = (app.api.Money) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(OrderDetails.class, cls);
        if (origin != null) {
            w.writeMessage(2, field, null, origin);
        }
        if (destination != null) {
            w.writeMessage(3, field, null, destination);
        }
        if (payment != null) {
            w.writeMessage(4, field, null, payment);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("OrderDetails{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(origin, 2, "origin");
        h.field(destination, 3, "destination");
        h.field(payment, 4, "payment");
        p.append("}");
    }
}
