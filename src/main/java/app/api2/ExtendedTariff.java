/*
 * Extends TripDetails with company, payment, booking and scheduling data under tags 500 to 520,
 * and defers to the parent for every other tag. readField handles its own tags and passes the rest
 * to super.readField. writeFields lets the parent write first and then adds this class's fields.
 * write prefixes the id 277 unless a different base class is requested, in which case the parent's
 * write is used instead. The required fields are companyId, companyName, currency and measurement,
 * checked in hasRequiredFields and again at write time.
 */
package app.api2;

import app.api.Bounds;
import app.api.CompanyDocument;
import app.api.Currency;
import app.api.Route;
import app.api.ToStringHelper;
import app.api.UnitSystem;
import app.text.TextFormat;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import app.concurrent.Helpers;
import app.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;

public final class ExtendedTariff extends TripDetails {
    public Bounds companyId;
    public String companyName;
    public Currency currency;
    public UnitSystem measurement;
    public ArrayList<Bounds> paymentGatewayIds;
    public Route estimationRoute;
    public ArrayList<CompanyDocument> companyDocuments;
    public Estimation estimation;
    public Bounds merchantId;
    public boolean pinned;
    public ArrayList<PaymentMethod> paymentMethods;
    /** The zone the tariff serves (DirectionsUtil.toCodeSet). */
    public Bounds zoneCode;
    /** Whether an order for a pickup under 15 minutes ahead may take it (TimeWindowFilter). */
    public boolean allowOnShortNotice;
    /** Whether a later pickup may take it, and how far ahead at least (ms; 0 or less: any time). */
    public boolean hasTimeLimit;
    /**
     * Written only when non-zero and independently of hasTimeLimit, so a reader can receive either
     * one without the other.
     */
    public long timeLimit;
    /** The tariff's steps (app.navigation.MetadataMerger); null when it has none. */
    public StepMetadata metadata;
    /** The tariff's text, compared when the tariffs have no steps. */
    public String description;
    /** The code that links the order's pages to this tariff (app.navigation.LinkGroupCombiner). */
    public String code;
    /** The accounts that may order this tariff (app.accounts.AccountFilters.getAllowedIds). */
    public ArrayList<Bounds> allowedIds = new ArrayList<Bounds>();
    /** Whether the tariff can be booked (app.presenter.StateMapper 13); null when not sent. */
    public model.TariffStatus bookingStatus;
    /** Set when the tariff is offered even though its booking status is DISABLED. */
    public boolean enabled;
    /**
     * The case order does not matter. Any tag this class does not own, including every parent tag,
     * falls through to TripDetails.readField.
     */
    @Override
    public boolean readField(MessageReader in, ReadContext registry, final int tag) throws IOException {
        switch (tag) {
            case 500:
                companyId = (Bounds) in.readMessage(registry);
                return true;
            case 501:
                companyName = in.readString();
                return true;
            case 502:
                currency = Currency.fromCode(in.readInt());
                return true;
            case 503:
                measurement = UnitSystem.fromCode(in.readInt());
                return true;
            case 504:
                zoneCode = (Bounds) in.readMessage(registry);
                return true;
            case 505:
                allowOnShortNotice = in.readBoolean();
                return true;
            case 513:
                hasTimeLimit = in.readBoolean();
                return true;
            case 514:
                timeLimit = in.readLong();
                return true;
            case 515:
                // Each tag-515 occurrence hands NestedPart.readPart a fresh StepMetadata and
                // stores whatever it returns in metadata.
                metadata = NestedPart.readPart(in, registry, new StepMetadata());
                return true;
            case 516:
                description = in.readString();
                return true;
            case 517:
                code = in.readString();
                return true;
            case 518:
                // allowedIds starts as an empty list rather than null, so entries are appended
                // without a null check; it must stay non-null because this line and the write loop
                // both dereference it.
                allowedIds.add((Bounds) in.readMessage(registry));
                return true;
            case 519:
                bookingStatus = model.TariffStatus.fromCode(in.readInt());
                return true;
            case 520:
                enabled = in.readBoolean();
                return true;
            case 506:
                // Created lazily on the first tag-506 field, so a tariff with no gateway ids keeps
                // the list null and writes nothing for it.
                if (paymentGatewayIds == null) paymentGatewayIds = new ArrayList<Bounds>();
                paymentGatewayIds.add((Bounds) in.readMessage(registry));
                return true;
            case 507:
                estimationRoute = (Route) in.readMessage(registry);
                return true;
            case 508:
                if (companyDocuments == null) companyDocuments = new ArrayList<CompanyDocument>();
                companyDocuments.add((CompanyDocument) in.readMessage(registry));
                return true;
            case 509:
                estimation = (Estimation) in.readMessage(registry);
                return true;
            case 510:
                merchantId = (Bounds) in.readMessage(registry);
                return true;
            case 511:
                pinned = in.readBoolean();
                return true;
            case 512:
                if (paymentMethods == null) paymentMethods = new ArrayList<PaymentMethod>();
                paymentMethods.add((PaymentMethod) in.readMessage(registry));
                return true;
            default:
                // Handing unknown tags to the parent lets this class read the inherited
                // TripDetails fields in the same pass.
                return super.readField(in, registry, tag);
        }
    }
    /**
     * Clears the base when it is this class, then passes it to the parent first, so inherited tags
     * go out before tag 500. This class's own fields are written only when the resulting base is
     * null.
     */
    @Override
    public void writeFields(final MessageWriter out, final boolean withType, Class<?> allowedUnknownTypeBase) throws IOException {
        allowedUnknownTypeBase = allowedUnknownTypeBase != null && allowedUnknownTypeBase.equals(ExtendedTariff.class) ? null : allowedUnknownTypeBase;
        super.writeFields(out, withType, allowedUnknownTypeBase);
        if (allowedUnknownTypeBase == null) {
            // The required checks throw after the parent's fields have already been written to
            // out.
            if (companyId == null) throw new MissingFieldException("ExtendedTariff", "companyId");
            out.writeMessage(500, withType, withType ? Bounds.class : null, companyId);
            if (companyName == null) throw new MissingFieldException("ExtendedTariff", "companyName");
            out.writeString(501, companyName);
            if (currency == null) throw new MissingFieldException("ExtendedTariff", "currency");
            out.writeEnum(502, currency.code);
            if (measurement == null) throw new MissingFieldException("ExtendedTariff", "measurement");
            out.writeEnum(503, measurement.code);
            if (zoneCode != null)
                out.writeMessage(504, withType, withType ? Bounds.class : null, zoneCode);
            if (allowOnShortNotice) out.writeBoolean(505, allowOnShortNotice);
            // Own fields go out in the order 500 to 505, then 513 to 520, then 506 to 512, not in
            // tag order; readField accepts them in any order.
            if (hasTimeLimit) out.writeBoolean(513, hasTimeLimit);
            if (timeLimit != 0L) out.writeLong(514, timeLimit);
            // metadata, allowedIds and paymentMethods pass null as the expected class even when
            // withType is true, unlike the other nested messages here.
            if (metadata != null) out.writeMessage(515, withType, null, metadata);
            if (description != null) out.writeString(516, description);
            if (code != null) out.writeString(517, code);
            // Every allowedIds entry becomes its own tag-518 field; an empty list writes nothing.
            for (Bounds id : allowedIds) out.writeMessage(518, withType, null, id);
            if (bookingStatus != null) out.writeEnum(519, bookingStatus.code);
            if (enabled) out.writeBoolean(520, enabled);
            if (paymentGatewayIds != null)
                for (int i = 0; i < paymentGatewayIds.size(); i += 1)
                    out.writeMessage(506, withType, withType ? Bounds.class : null, paymentGatewayIds.get(i));
            if (estimationRoute != null)
                out.writeMessage(507, withType, withType ? Route.class : null, estimationRoute);
            if (companyDocuments != null)
                for (int i = 0; i < companyDocuments.size(); i += 1)
                    out.writeMessage(508, withType, withType ? CompanyDocument.class : null, companyDocuments.get(i));
            if (estimation != null)
                out.writeMessage(509, withType, withType ? Estimation.class : null, estimation);
            if (merchantId != null)
                out.writeMessage(510, withType, withType ? Bounds.class : null, merchantId);
            if (pinned) out.writeBoolean(511, pinned);
            if (paymentMethods != null)
                for (int i = 0; i < paymentMethods.size(); i += 1)
                    out.writeMessage(512, withType, null, paymentMethods.get(i));
        }
    }
    /**
     * A base other than this class skips both the id and this class's fields and goes to
     * TripDetails.write. Otherwise 277, the value getId returns, is written and writeFields
     * follows.
     */
    @Override
    public void write(final MessageWriter out, final boolean withType, final Class<?> allowedUnknownTypeBase) throws IOException {
        if (allowedUnknownTypeBase != null && !allowedUnknownTypeBase.equals(ExtendedTariff.class)) {
            super.write(out, withType, allowedUnknownTypeBase);
        } else {
            out.writeInt(1, 277);
            writeFields(out, withType, allowedUnknownTypeBase);
        }
    }
    /**
     * Requires the parent's required fields plus the four that writeFields rejects when null.
     */
    @Override
    public boolean hasRequiredFields() {
        return super.hasRequiredFields() && companyId != null && companyName != null && currency != null && measurement != null;
    }
    @Override
    public int getId() {
        return 277;
    }
    /**
     * Formats through TextFormat with an IndexedMessageWriter over this tariff.
     */
    @Override
    public String toString() {
        IndexedMessageWriter writer = new IndexedMessageWriter(this, 15);
        int state = MessageSupport.state;
        return TextFormat.format(writer);
    }
    /**
     * Leaves every field at its default except allowedIds, which starts empty; Builder uses this
     * constructor.
     */
    public ExtendedTariff() {
    }
    /**
     * Copies the trip details through the parent constructor and sets three of the four required
     * fields. Because measurement stays null, hasRequiredFields is false and writeFields throws
     * MissingFieldException until measurement is assigned.
     */
    public ExtendedTariff(final TripDetails input, final Bounds companyId, final String companyName, final Currency currency) {
        super(input);
        this.companyId = companyId;
        this.companyName = companyName;
        this.currency = currency;
        this.measurement = null;
    }
    /**
     * Prints the parent's fields first, then this class's fields in tag order 500 to 520, with
     * required ones marked by an asterisk. When settings.isEnabled() is true, both are skipped and
     * the text ends with "..}".
     */
    @Override
    public void appendFields(DebugStringBuilder sb, final SettingsSource settings) {
        sb.append("ExtendedTariff{");
        String tail;
        if (settings.isEnabled()) {
            tail = "..}";
        } else {
            super.appendFields(sb, settings);
            ToStringHelper helper = Helpers.bindAndCreate(sb, ", ", sb, settings);
            helper.field(500, "companyId*", companyId);
            helper.field(501, "companyName*", companyName);
            helper.field(currency, 502, "currency*");
            helper.field(measurement, 503, "measurement*");
            helper.field(504, "zoneCode", zoneCode);
            helper.field(allowOnShortNotice, 505, "allowOnShortNotice");
            helper.field(506, "paymentGatewayIds", paymentGatewayIds);
            helper.field(507, "estimationRoute", estimationRoute);
            helper.field(508, "companyDocuments", companyDocuments);
            helper.field(509, "estimation", estimation);
            helper.field(510, "merchantId", merchantId);
            helper.field(pinned, 511, "pinned");
            helper.field(512, "paymentMethods", paymentMethods);
            helper.field(hasTimeLimit, 513, "hasTimeLimit");
            helper.field(514, "timeLimit", timeLimit);
            helper.field(metadata, 515, "metadata");
            helper.field(516, "description", description);
            helper.field(517, "code", code);
            helper.field(518, "allowedIds", allowedIds);
            helper.field(bookingStatus, 519, "bookingStatus");
            helper.field(enabled, 520, "enabled");
            tail = "}";
        }
        sb.append(tail);
    }
    /**
     * Returns a bare tariff for the reading code to fill through readField.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public Message build() {
            return new ExtendedTariff();
        }
    }
}
