/*
 * Reads and writes one tariff of a ride as protocol message 276, and prints it for debugging.
 * readField stores each tagged value as it arrives: every repeated tag appends to its list, and
 * tags 21 to 23 go into one PriceParts made on first use. write puts the type id under tag 1 and
 * then hands over to writeFields. vehicleType and tariffType are required on both sides:
 * hasRequiredFields checks them, and writeFields throws when either is missing. The copy
 * constructor makes new lists but shares their items and every nested object.
 */
package app.api2;

import app.api.Bounds;
import app.api.Fee;
import app.api.PaymentMethodType;
import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Message with type id 276: one tariff of a ride, the vehicle class and pricing it stands for,
 * the zones (bounds) it serves, the payment types it takes, its fees and service codes. The class
 * is open: ExtendedTariff adds the company's part and passes every other tag to readField here.
 */
public class TripDetails implements Message {
    /**
     * Required together with tariffType; writeFields throws MissingFieldException when either is
     * null.
     */
    public ConfigType vehicleType;
    public PricingType tariffType;
    /**
     * The repeated lists start null and are created on the first matching tag. Each further tag
     * appends in arrival order, and a null or empty list writes nothing.
     */
    public ArrayList<Bounds> bounds;
    public ArrayList<PaymentMethodType> paymentMethodTypes;
    public ArrayList<Fee> fees;
    /**
     * Unlike the other lists this one starts empty, so an object read without tag 7 still holds a
     * list; it writes nothing either way.
     */
    public ArrayList<String> serviceCodes = new ArrayList<>();
    /**
     * These three flags are written only when true, so false and absent read back the same.
     */
    public boolean percentPricing;
    public boolean alternativeFlag;
    public boolean defaultFlag;
    /** The taximeter's pricing (FareCalculator); amounts in the currency's minor units, times in ms, distances in m. */
    public TaximeterMode mode;
    /**
     * rate and the long amounts from baseFare to pricePerHour are written on every write, even
     * when they are zero.
     */
    public float rate;
    /**
     * baseFare and pricePerKm are boxed but start at 0L, so a message without tags 13 or 18 still
     * leaves 0 here.
     */
    public Long baseFare = 0L;
    public long minFare;
    public long maxFare;
    public long freeDistance;
    public long freeTime;
    public Long pricePerKm = 0L;
    public long pricePerHour;
    /**
     * Written only when non-null; ServiceStatus and TaximeterMode below follow the same rule.
     */
    public MeterState meterState;
    /** When set, replaces the base fare and the free allowances, and the minimum fare and the multiplier no longer apply. */
    public PriceParts priceBreakdown;
    /** The labels the tariff asks of an order (app.navigation.AccountSyncChecker); null when none. */
    public ArrayList<app.api.Label> labels;
    /** Whether the tariff can be ordered; a DISABLED one still can when forced (ride.flow.OrderFlowSteps). */
    public ServiceStatus status;
    /**
     * Unlike the three flags above, forced is written even when false.
     */
    public boolean forced;
    /** The order's routes and linked pages (app.navigation.LinkGroupCombiner); null when none. */
    public ArrayList<app.api.Route> routes;
    /**
     * Filled one part per tag 28, in arrival order.
     */
    public ArrayList<LinkedPage> pages;
    /** The tariff's fixed price for an order; when set and not disabled, the order is not metered (TaskDispatcher 5). */
    public FixedPrice fixedPrice;
    /** How the tariff prices a trip (app.theme2.SwitchFunction: a fixed price or none); null when it names none. */
    public trip.PricingMode pricingMode;

    /** A tariff's fixed price: its amount in the currency's minor units, and whether it is switched off. */
    public static final class FixedPrice {
        /**
         * Neither fixedPrice nor pricingMode has a tag in readField or writeFields. They are set
         * only in code, copied by the copy constructor, and left out of the wire form and of
         * appendFields.
         */
        public Long amount;
        public boolean disabled;
    }

    /**
     * A tariff's own base fare and free allowances (TripDetails.priceBreakdown), a price breakdown
     * that also tells whether the fees are in it.
     */
    public static final class PriceParts extends PriceBreakdown {
        /**
         * Each of these has its own tag (21, 22, 23) that may arrive alone; the others stay 0
         * until their tag comes.
         */
        public long baseFare;
        public long freeDistance;
        public long freeTime;

        /**
         * Prints only these three numbers, none of PriceBreakdown's.
         */
        @Override
        public String toString() {
            return "PriceParts{baseFare=" + baseFare + ", freeDistance=" + freeDistance + ", freeTime=" + freeTime + "}";
        }
    }

    /**
     * Creates priceBreakdown on the first of tags 21 to 23 and returns that same object
     * afterwards, so all three tags fill one PriceParts in any order.
     */
    private PriceParts parts() {
        if (priceBreakdown == null) {
            priceBreakdown = new PriceParts();
        }
        return priceBreakdown;
    }

    /**
     * Gives an empty TripDetails, always of this class, for the reader to fill.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new TripDetails();
        }
    }

    public TripDetails() {
    }

    /** Copies input's fields; the lists are new lists of the same items. */
    public TripDetails(TripDetails input) {
        vehicleType = input.vehicleType;
        tariffType = input.tariffType;
        bounds = input.bounds == null ? null : new ArrayList<>(input.bounds);
        paymentMethodTypes = input.paymentMethodTypes == null ? null : new ArrayList<>(input.paymentMethodTypes);
        fees = input.fees == null ? null : new ArrayList<>(input.fees);
        // Null is copied as null here, so a source whose serviceCodes was set to null gives a copy
        // with null, not the empty default.
        serviceCodes = input.serviceCodes == null ? null : new ArrayList<>(input.serviceCodes);
        percentPricing = input.percentPricing;
        alternativeFlag = input.alternativeFlag;
        defaultFlag = input.defaultFlag;
        mode = input.mode;
        rate = input.rate;
        baseFare = input.baseFare;
        minFare = input.minFare;
        maxFare = input.maxFare;
        freeDistance = input.freeDistance;
        freeTime = input.freeTime;
        pricePerKm = input.pricePerKm;
        pricePerHour = input.pricePerHour;
        meterState = input.meterState;
        // priceBreakdown and fixedPrice are the same objects as input's. Changing a field of
        // either, or reading a tag 21 to 23 into either copy once priceBreakdown exists, changes
        // both.
        priceBreakdown = input.priceBreakdown;
        labels = input.labels == null ? null : new ArrayList<>(input.labels);
        status = input.status;
        forced = input.forced;
        routes = input.routes == null ? null : new ArrayList<>(input.routes);
        pages = input.pages == null ? null : new ArrayList<>(input.pages);
        fixedPrice = input.fixedPrice;
        pricingMode = input.pricingMode;
    }

    @Override
    public int getId() {
        // The same 276 that write puts under tag 1.
        return 276;
    }

    @Override
    public boolean hasRequiredFields() {
        // Only these two are checked; every other field may be missing.
        return vehicleType != null && tariffType != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        // Returning false leaves a tag this class has no case for to the caller.
        switch (index) {
            case 2:
                vehicleType = ConfigType.fromCode(r.readInt());
                return true;
            case 3:
                tariffType = PricingType.fromCode(r.readInt());
                return true;
            case 4:
                if (bounds == null) {
                    bounds = new ArrayList<>();
                }
                bounds.add((Bounds) r.readMessage(context));
                return true;
            case 5:
                if (paymentMethodTypes == null) {
                    paymentMethodTypes = new ArrayList<>();
                }
                paymentMethodTypes.add(PaymentMethodType.fromCode(r.readInt()));
                return true;
            case 6:
                if (fees == null) {
                    fees = new ArrayList<>();
                }
                fees.add((Fee) r.readMessage(context));
                return true;
            case 7:
                if (serviceCodes == null) {
                    serviceCodes = new ArrayList<>();
                }
                serviceCodes.add(r.readString());
                return true;
            case 8:
                percentPricing = r.readBoolean();
                return true;
            case 9:
                alternativeFlag = r.readBoolean();
                return true;
            case 10:
                defaultFlag = r.readBoolean();
                return true;
            case 11:
                // TaximeterMode.fromCode gives null for any code outside 1 to 3. For example, 4
                // leaves mode null, and writeFields then skips tag 11.
                mode = TaximeterMode.fromCode(r.readInt());
                return true;
            case 12:
                rate = r.readFloat();
                return true;
            case 13:
                baseFare = r.readLong();
                return true;
            case 14:
                minFare = r.readLong();
                return true;
            case 15:
                maxFare = r.readLong();
                return true;
            case 16:
                freeDistance = r.readLong();
                return true;
            case 17:
                freeTime = r.readLong();
                return true;
            case 18:
                pricePerKm = r.readLong();
                return true;
            case 19:
                pricePerHour = r.readLong();
                return true;
            case 20:
                meterState = MeterState.fromCode(r.readInt());
                return true;
            case 21:
                // Tags 21 to 23 go to priceBreakdown, not to the top-level baseFare, freeDistance
                // and freeTime of tags 13, 16 and 17.
                parts().baseFare = r.readLong();
                return true;
            case 22:
                parts().freeDistance = r.readLong();
                return true;
            case 23:
                parts().freeTime = r.readLong();
                return true;
            case 24:
                // NestedPart.add receives the list, which may still be null, and its result is
                // stored back into the field.
                labels = NestedPart.add(labels, NestedPart.readPart(r, context, new app.api.Label()));
                return true;
            case 25:
                status = ServiceStatus.fromCode(r.readEnum());
                return true;
            case 26:
                forced = r.readBoolean();
                return true;
            case 27:
                routes = NestedPart.add(routes, (app.api.Route) r.readMessage(context));
                return true;
            case 28:
                pages = NestedPart.add(pages, NestedPart.readPart(r, context, new LinkedPage()));
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        // Final, so a subclass can change reading only through readField.
        MessageSupport.read(this, r, context);
    }

    /** A cls other than null or TripDetails is refused; the id written is TripDetails' own. */
    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // A cls naming any other class, even a subclass, throws before anything is written.
        if (cls != null && !cls.equals(TripDetails.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 276);
        writeFields(w, field, cls);
    }

    /** Writes this class's fields when cls is null or TripDetails; a subclass writes its own after. */
    public void writeFields(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // Returns without writing for any other cls, whereas write throws for one.
        if (cls != null && !cls.equals(TripDetails.class)) {
            return;
        }
        if (vehicleType == null) {
            throw new MissingFieldException("TripDetails", "vehicleType");
        }
        w.writeEnum(2, vehicleType.code);
        if (tariffType == null) {
            throw new MissingFieldException("TripDetails", "tariffType");
        }
        w.writeEnum(3, tariffType.code);
        if (bounds != null) {
            for (Bounds item : bounds) {
                // With field true each item is written with its declared class (Bounds here, Fee
                // below); with field false, with none.
                w.writeMessage(4, field, field ? Bounds.class : null, item);
            }
        }
        if (paymentMethodTypes != null) {
            for (PaymentMethodType item : paymentMethodTypes) {
                w.writeEnum(5, item.code);
            }
        }
        if (fees != null) {
            for (Fee item : fees) {
                w.writeMessage(6, field, field ? Fee.class : null, item);
            }
        }
        if (serviceCodes != null) {
            for (String item : serviceCodes) {
                w.writeString(7, item);
            }
        }
        if (percentPricing) {
            w.writeBoolean(8, true);
        }
        if (alternativeFlag) {
            w.writeBoolean(9, true);
        }
        if (defaultFlag) {
            w.writeBoolean(10, true);
        }
        if (mode != null) {
            w.writeEnum(11, mode.code);
        }
        w.writeFloat(12, rate);
        w.writeLong(13, baseFare);
        w.writeLong(14, minFare);
        w.writeLong(15, maxFare);
        w.writeLong(16, freeDistance);
        w.writeLong(17, freeTime);
        w.writeLong(18, pricePerKm);
        w.writeLong(19, pricePerHour);
        if (meterState != null) {
            w.writeEnum(20, meterState.code);
        }
        // The three parts go out together or not at all. Example: tags 23 = 60000 then 21 = 150
        // read as baseFare 150, freeDistance 0 and freeTime 60000, and are written back as tags
        // 21, 22 and 23 with 22 as 0.
        if (priceBreakdown != null) {
            w.writeLong(21, priceBreakdown.baseFare);
            w.writeLong(22, priceBreakdown.freeDistance);
            w.writeLong(23, priceBreakdown.freeTime);
        }
        NestedPart.writeAll(w, 24, field, labels);
        if (status != null) {
            // Written as its ordinal, so the order of ServiceStatus's constants is part of the
            // wire form.
            w.writeEnum(25, status.ordinal());
        }
        w.writeBoolean(26, forced);
        NestedPart.writeAll(w, 27, field, routes);
        NestedPart.writeAll(w, 28, field, pages);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripDetails{");
        // With settings enabled only "TripDetails{..}" is printed. Otherwise each field is printed
        // with its tag, and a trailing * marks the two required ones.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(vehicleType, 2, "vehicleType*");
        h.field(tariffType, 3, "tariffType*");
        h.field(bounds, 4, "bounds");
        h.field(paymentMethodTypes, 5, "paymentMethodTypes");
        h.field(fees, 6, "fees");
        h.field(serviceCodes, 7, "serviceCodes");
        h.field(percentPricing, 8, "percentPricing");
        h.field(alternativeFlag, 9, "alternativeFlag");
        h.field(defaultFlag, 10, "defaultFlag");
        h.field(mode, 11, "mode");
        h.field(rate, 12, "rate");
        h.field(baseFare, 13, "baseFare");
        h.field(minFare, 14, "minFare");
        h.field(maxFare, 15, "maxFare");
        h.field(freeDistance, 16, "freeDistance");
        h.field(freeTime, 17, "freeTime");
        h.field(pricePerKm, 18, "pricePerKm");
        h.field(pricePerHour, 19, "pricePerHour");
        h.field(meterState, 20, "meterState");
        // Printed once under tag 21 although it spans tags 21 to 23.
        h.field(priceBreakdown, 21, "priceBreakdown");
        h.field(labels, 24, "labels");
        h.field(status, 25, "status");
        h.field(forced, 26, "forced");
        h.field(routes, 27, "routes");
        h.field(pages, 28, "pages");
        p.append("}");
    }

    @Override
    public String toString() {
        // Goes through appendTo, so it gives the same text as MessageSupport.print.
        return appendTo(new DebugStringBuilder()).toString();
    }
}
