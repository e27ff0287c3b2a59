/*
 * Carries a ride request as a protocol message with type id 225: write always emits the id as
 * field 1 and then each of fields 2 to 6 that is set, readField fills the same fields back by
 * index, and Builder supplies an empty instance. The two filled constructors cover different uses:
 * the one taking an origin leaves every other field null, and the one taking a unit system and
 * order details leaves origin, destination and fare null, so each use writes only its own fields.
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
 * Schedules a ride (app.driver.RideScheduler.scheduleRide): from where, to where, and the fare
 * as the passenger was offered it; or creates the order the passenger confirmed
 * (app.refresh.CreateOrderStream): its details and the unit system its distances are shown in.
 * No file names its type id: an unused id was chosen for it (225), so that the server can read it.
 */
public final class RideRequest extends NestedPart {
    public static final int ID = 225;

    public app.api.Bounds origin;
    public app.api.Bounds destination;
    /**
     * Boxed so that an unset fare is left out of the message rather than sent as 0.0.
     */
    public Double fare;
    public app.api.UnitSystem unitSystem;
    public OrderDetails orderDetails;

    public RideRequest() {
    }

    public RideRequest(app.api.Bounds origin) {
        this.origin = origin;
    }

    public RideRequest(app.api.UnitSystem unitSystem, OrderDetails orderDetails) {
        this.unitSystem = unitSystem;
        this.orderDetails = orderDetails;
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
                fare = r.readDouble();
                return true;
            case 5:
                // The unit system travels as its code and is read back through fromCode, the
                // counterpart of the write at field 5.
                unitSystem = app.api.UnitSystem.fromCode(r.readEnum());
                return true;
            case 6:
                orderDetails = (OrderDetails) r.readMessage(context);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(RideRequest.class, cls);
        w.writeInt(1, ID);
        if (origin != null) {
            w.writeMessage(2, field, null, origin);
        }
        if (destination != null) {
            w.writeMessage(3, field, null, destination);
        }
        if (fare != null) {
            w.writeDouble(4, fare);
        }
        if (unitSystem != null) {
            // Written by code, not by ordinal, to match the fromCode call in readField.
            w.writeEnum(5, unitSystem.code);
        }
        if (orderDetails != null) {
            w.writeMessage(6, field, null, orderDetails);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            // Each call returns a new RideRequest with every field null.
            return new RideRequest();
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("RideRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(origin, 2, "origin");
        h.field(destination, 3, "destination");
        h.field(fare, 4, "fare");
        h.field(unitSystem, 5, "unitSystem");
        h.field(orderDetails, 6, "orderDetails");
        p.append("}");
    }
}
