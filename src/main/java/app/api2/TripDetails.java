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
    public ConfigType vehicleType;
    public PricingType tariffType;
    public ArrayList<Bounds> bounds;
    public ArrayList<PaymentMethodType> paymentMethodTypes;
    public ArrayList<Fee> fees;
    public ArrayList<String> serviceCodes;
    public boolean percentPricing;
    public boolean alternativeFlag;
    public boolean defaultFlag;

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
        serviceCodes = input.serviceCodes == null ? null : new ArrayList<>(input.serviceCodes);
        percentPricing = input.percentPricing;
        alternativeFlag = input.alternativeFlag;
        defaultFlag = input.defaultFlag;
    }

    @Override
    public int getId() {
        return 276;
    }

    @Override
    public boolean hasRequiredFields() {
        return vehicleType != null && tariffType != null;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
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
            default:
                return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        MessageSupport.read(this, r, context);
    }

    /** A cls other than null or TripDetails is refused; the id written is TripDetails' own. */
    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(TripDetails.class)) {
            throw new RuntimeException(getClass() + " does not extends " + cls);
        }
        w.writeInt(1, 276);
        writeFields(w, field, cls);
    }

    /** Writes this class's fields when cls is null or TripDetails; a subclass writes its own after. */
    public void writeFields(MessageWriter w, boolean field, Class<?> cls) throws IOException {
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
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("TripDetails{");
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
        p.append("}");
    }

    @Override
    public String toString() {
        return appendTo(new DebugStringBuilder()).toString();
    }
}
