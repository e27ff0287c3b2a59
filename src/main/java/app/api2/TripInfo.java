package app.api2;

import app.api.OrderContact;
import app.api.Bounds;
import app.api.Money;
import app.api.ToStringHelper;
import app.api.UnitSystem;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * An order's trip as the server sends it: its id and state, the order's details, the tariff, the
 * history (payments, states), the timing, the charges at pickup and drop-off, the fare estimate
 * and promo it was ordered with and the units its distances are in. Its containers read it by
 * the field's tag (see NestedPart). The server also sends it on its own, each time the order
 * changes (the session's app.order.OrderState keeps it in the order's OrderRepository): no file
 * names its type id: an unused id was chosen for it (470).
 */
public final class TripInfo extends NestedPart {
    public static final int ID = 470;

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            return new TripInfo();
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    public Bounds id;
    public RideState state;
    public OrderDetails orderDetails;
    public TripDetails tripDetails;
    public TripHistory history;
    public TripTiming timing;
    public Charges charges;
    public RideEstimate estimate;
    public PromoInfo promo;
    public UnitSystem unitSystem;
    public RidePreferences preferences;
    /** The person to contact about the order (the cancel screen offers to call or write to them). */
    public OrderContact contact;
    /** The ride's events that the pickup is resolved from (app.directions.PickupResolver: the first one after the driver's transfer); not on the wire. */
    public RideHistory pickup;
    /** The destination the order is bound to (app.payment.conversion.ConversionCalculator compares it with a service option's). */
    public Bounds targetId;
    /** The tax details of the order's address: the region whose taxes apply (ConversionCalculator). */
    public app.api.AddressInfo addressInfo;

    /** What the trip charges at pickup and at drop-off. */
    public static final class Charges extends NestedPart {
        public Money pickupCharge;
        public Money dropoffCharge;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            switch (index) {
                case 2: pickupCharge = (Money) r.readMessage(context); return true;
                case 3: dropoffCharge = (Money) r.readMessage(context); return true;
                default: return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Charges.class, cls);
            if (pickupCharge != null) w.writeMessage(2, field, null, pickupCharge);
            if (dropoffCharge != null) w.writeMessage(3, field, null, dropoffCharge);
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource settings) {
            p.append("Charges{");
            ToStringHelper h = new ToStringHelper(p, settings);
            h.field(pickupCharge, 2, "pickupCharge");
            h.field(dropoffCharge, 3, "dropoffCharge");
            p.append("}");
        }
    }

    @Override
    public boolean hasRequiredFields() {
        return history != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2: id = (Bounds) r.readMessage(context); return true;
            case 3: state = RideState.fromCode(r.readEnum()); return true;
            case 4: orderDetails = (OrderDetails) r.readMessage(context); return true;
            case 5: tripDetails = (TripDetails) r.readMessage(context); return true;
            case 6: history = readPart(r, context, new TripHistory()); return true;
            case 7: timing = readPart(r, context, new TripTiming()); return true;
            case 8: charges = readPart(r, context, new Charges()); return true;
            case 9: estimate = readPart(r, context, new RideEstimate()); return true;
            case 10: promo = readPart(r, context, new PromoInfo()); return true;
            case 11: unitSystem = UnitSystem.fromCode(r.readEnum()); return true;
            case 12: preferences = readPart(r, context, new RidePreferences()); return true;
            case 13: contact = readPart(r, context, new OrderContact()); return true;
            case 14: targetId = (Bounds) r.readMessage(context); return true;
            case 15: addressInfo = readPart(r, context, new app.api.AddressInfo()); return true;
            default: return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(TripInfo.class, cls);
        w.writeInt(1, ID);
        if (id != null) w.writeMessage(2, field, null, id);
        if (state != null) w.writeEnum(3, state.code);
        if (orderDetails != null) w.writeMessage(4, field, null, orderDetails);
        if (tripDetails != null) w.writeMessage(5, field, null, tripDetails);
        if (history != null) w.writeMessage(6, field, null, history);
        if (timing != null) w.writeMessage(7, field, null, timing);
        if (charges != null) w.writeMessage(8, field, null, charges);
        if (estimate != null) w.writeMessage(9, field, null, estimate);
        if (promo != null) w.writeMessage(10, field, null, promo);
        if (unitSystem != null) w.writeEnum(11, unitSystem.code);
        if (preferences != null) w.writeMessage(12, field, null, preferences);
        if (contact != null) w.writeMessage(13, field, null, contact);
        if (targetId != null) w.writeMessage(14, field, null, targetId);
        if (addressInfo != null) w.writeMessage(15, field, null, addressInfo);
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripInfo{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(id, 2, "id");
        h.field(state, 3, "state");
        h.field(orderDetails, 4, "orderDetails");
        h.field(tripDetails, 5, "tripDetails");
        h.field(history, 6, "history*");
        h.field(timing, 7, "timing");
        h.field(charges, 8, "charges");
        h.field(estimate, 9, "estimate");
        h.field(promo, 10, "promo");
        h.field(unitSystem, 11, "unitSystem");
        h.field(preferences, 12, "preferences");
        h.field(contact, 13, "contact");
        h.field(targetId, 14, "targetId");
        h.field(addressInfo, 15, "addressInfo");
        p.append("}");
    }
}
