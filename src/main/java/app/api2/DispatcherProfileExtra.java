/*
 * Holds a dispatcher profile as a tagged wire message with id 525 and converts it in both
 * directions. Reading calls readField once per incoming tag. It stores scalars, so a repeated tag
 * overwrites the earlier value, and it appends list entries to lists created on first use. write
 * emits the id and then each field under its tag, skipping nulls, zeros and false. It throws
 * MissingFieldException for five required fields, the same five that hasRequiredFields tests and
 * that appendFields marks with a trailing asterisk.
 */
package app.api2;

import app.api.MessageStringer;
import app.api.Bounds;
import app.api.Circle;
import app.api.Currency;
import app.api.GeoService;
import app.api.PaymentMethodType;
import app.api.ToStringHelper;
import app.api.UnitSystem;
import app.api.WorkingZone;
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

public final class DispatcherProfileExtra implements Message {
    public String name;
    public double obsoleteLatitude;
    public double obsoleteLongitude;
    public int obsoleteRadius;
    public int defaultZoom;
    /**
     * Gets one element per tag-22 field read, in arrival order, and stays null until the first one
     * arrives; write treats null and an empty list alike by writing nothing.
     */
    public ArrayList<TripDetails> tariffs;
    public Bounds defaultTariffId;
    public String countryCode;
    public String locale;
    public String geocodeSource;
    public String geocodeLanguage;
    public String geocodeRegion;
    /**
     * Each tag-27 field adds one enum entry; on write, null entries are skipped, so a list of
     * three with one null produces two tag-27 fields.
     */
    public ArrayList<PaymentMethodType> paymentMethods;
    public boolean partnerOperator;
    public ArrayList<ConfigType> limitedVehicleTypes;
    public ArrayList<GeoService> usePlatformGeoServices;
    public Circle obsoleteWorkingArea;
    public WorkingZone obsoleteWorkingZone;
    public ArrayList<WorkingZone> workingZones;
    public Currency currency;
    public String timeZoneId;
    public UnitSystem measurement;
    /**
     * Boxed so that null can mean unset: write throws when it is null, but a value of 0 is still
     * written, unlike the primitive fields, which are dropped at 0.
     */
    public Long timeZoneOffset;
    public ServiceSpace serviceSpace;
    /**
     * Boxed and required, so false is written explicitly under tag 31, while the primitive flags
     * such as disableAnyNearest are written only when true.
     */
    public Boolean heatmapSupport;
    public int autocompleteRequestMinLength;
    public long autocompleteRequestMinDelay;
    public int maxWaypointsCount;
    public boolean extensionLineIdSupport;
    public boolean disableAnyNearest;
    public boolean radarSupport;
    /**
     * Consumes the value of one tag the reader has already identified and returns true when the
     * tag belongs to this message. Tags not listed here, such as 6 to 9, 13, 14, 19 and 32, return
     * false without reading a value.
     */
    @Override
    public boolean readField(MessageReader in, ReadContext registry, final int tag) throws IOException {
        switch (tag) {
            case 1:
                name = in.readString();
                return true;
            case 2:
                obsoleteLatitude = in.readDouble();
                return true;
            case 3:
                obsoleteLongitude = in.readDouble();
                return true;
            case 4:
                obsoleteRadius = in.readInt();
                return true;
            case 5:
                defaultZoom = in.readInt();
                return true;
            case 10:
                geocodeSource = in.readString();
                return true;
            case 11:
                geocodeLanguage = in.readString();
                return true;
            case 12:
                geocodeRegion = in.readString();
                return true;
            case 15:
                // Enum fields arrive as int codes and are mapped through fromCode; the result is
                // stored as returned, so a later tag 15 replaces the earlier currency.
                currency = Currency.fromCode(in.readInt());
                return true;
            case 16:
                timeZoneId = in.readString();
                return true;
            case 17:
                extensionLineIdSupport = in.readBoolean();
                return true;
            case 18:
                radarSupport = in.readBoolean();
                return true;
            case 20:
                measurement = UnitSystem.fromCode(in.readInt());
                return true;
            case 21:
                // Autoboxed into the Long, so timeZoneOffset counts as present, and passes the
                // required check, even when the value read is 0.
                timeZoneOffset = in.readLong();
                return true;
            case 22:
                // The list is created lazily. For example, three tag-22 fields give a list of
                // three TripDetails, while none leaves tariffs null.
                if (tariffs == null) tariffs = new ArrayList<TripDetails>();
                // The cast throws ClassCastException if the nested message read under this tag is
                // not a TripDetails.
                tariffs.add((TripDetails) in.readMessage(registry));
                return true;
            case 23:
                serviceSpace = ServiceSpace.fromCode(in.readInt());
                return true;
            case 24:
                defaultTariffId = (Bounds) in.readMessage(registry);
                return true;
            case 25:
                countryCode = in.readString();
                return true;
            case 26:
                locale = in.readString();
                return true;
            case 27:
                if (paymentMethods == null) paymentMethods = new ArrayList<PaymentMethodType>();
                paymentMethods.add(PaymentMethodType.fromCode(in.readInt()));
                return true;
            case 28:
                partnerOperator = in.readBoolean();
                return true;
            case 29:
                if (limitedVehicleTypes == null) limitedVehicleTypes = new ArrayList<ConfigType>();
                limitedVehicleTypes.add(ConfigType.fromCode(in.readInt()));
                return true;
            case 30:
                disableAnyNearest = in.readBoolean();
                return true;
            case 31:
                // Autoboxing makes heatmapSupport non-null as soon as tag 31 is seen, even with
                // the value false, which satisfies the required-field check.
                heatmapSupport = in.readBoolean();
                return true;
            case 33:
                if (usePlatformGeoServices == null) usePlatformGeoServices = new ArrayList<GeoService>();
                usePlatformGeoServices.add(GeoService.fromCode(in.readInt()));
                return true;
            case 34:
                autocompleteRequestMinLength = in.readInt();
                return true;
            case 35:
                autocompleteRequestMinDelay = in.readLong();
                return true;
            case 36:
                obsoleteWorkingArea = (Circle) in.readMessage(registry);
                return true;
            case 37:
                obsoleteWorkingZone = (WorkingZone) in.readMessage(registry);
                return true;
            case 38:
                maxWaypointsCount = in.readInt();
                return true;
            case 39:
                if (workingZones == null) workingZones = new ArrayList<WorkingZone>();
                workingZones.add((WorkingZone) in.readMessage(registry));
                return true;
            default:
                return false;
        }
    }
    /**
     * Accepts only a null base or this class itself. Any other base throws before anything reaches
     * out.
     */
    @Override
    public void write(MessageWriter out, final boolean withType, final Class<?> allowedUnknownTypeBase) throws IOException {
        if (allowedUnknownTypeBase != null && !allowedUnknownTypeBase.equals(DispatcherProfileExtra.class))
            throw new RuntimeException(Helpers.concatClasses(DispatcherProfileExtra.class, " does not extends ", allowedUnknownTypeBase));
        // The id written first is the same 525 that getId returns.
        out.writeInt(1, 525);
        // Next is null in both cases that survive the check above, so the field block below runs
        // whenever write gets this far.
        Class allowedUnknownTypeBaseNext = allowedUnknownTypeBase != null && allowedUnknownTypeBase.equals(DispatcherProfileExtra.class) ? null : allowedUnknownTypeBase;
        if (allowedUnknownTypeBaseNext == null) {
            // Required checks sit between writes, so a missing name throws before any field goes
            // out, but a missing measurement throws after the applicable tags 1 to 18 have already
            // been written.
            if (name == null) throw new MissingFieldException("DispatcherProfileExtra", "name");
            out.writeString(1, name);
            // Primitive fields are written only when they differ from their default, so a reader
            // sees 0 for both an explicit 0 and an absent tag; -0.0 also compares equal to 0 here
            // and is left out.
            if (obsoleteLatitude != 0) out.writeDouble(2, obsoleteLatitude);
            if (obsoleteLongitude != 0) out.writeDouble(3, obsoleteLongitude);
            if (obsoleteRadius != 0) out.writeInt(4, obsoleteRadius);
            if (defaultZoom != 0) out.writeInt(5, defaultZoom);
            if (geocodeSource != null) out.writeString(10, geocodeSource);
            if (geocodeLanguage != null) out.writeString(11, geocodeLanguage);
            if (geocodeRegion != null) out.writeString(12, geocodeRegion);
            if (currency != null) out.writeEnum(15, currency.code);
            if (timeZoneId != null) out.writeString(16, timeZoneId);
            if (extensionLineIdSupport) out.writeBoolean(17, extensionLineIdSupport);
            if (radarSupport) out.writeBoolean(18, radarSupport);
            if (measurement == null) throw new MissingFieldException("DispatcherProfileExtra", "measurement");
            out.writeEnum(20, measurement.code);
            if (timeZoneOffset == null) throw new MissingFieldException("DispatcherProfileExtra", "timeZoneOffset");
            // Unboxing here relies on the null check just above; without it a missing offset would
            // surface as NullPointerException instead of MissingFieldException.
            out.writeLong(21, timeZoneOffset);
            // Each element becomes its own tag-22 field. The expected class is TripDetails.class
            // when withType is true and null otherwise, and the same pattern is used for the other
            // nested messages.
            if (tariffs != null)
                for (int i = 0; i < tariffs.size(); i += 1)
                    out.writeMessage(22, withType, withType ? TripDetails.class : null, tariffs.get(i));
            if (serviceSpace == null) throw new MissingFieldException("DispatcherProfileExtra", "serviceSpace");
            out.writeEnum(23, serviceSpace.code);
            if (defaultTariffId != null)
                out.writeMessage(24, withType, withType ? Bounds.class : null, defaultTariffId);
            if (countryCode != null) out.writeString(25, countryCode);
            if (locale != null) out.writeString(26, locale);
            if (paymentMethods != null)
                for (int i = 0; i < paymentMethods.size(); i += 1) {
                    PaymentMethodType tmp = paymentMethods.get(i);
                    if (tmp != null)
                        out.writeEnum(27, tmp.code);
                }
            if (partnerOperator) out.writeBoolean(28, partnerOperator);
            if (limitedVehicleTypes != null)
                for (int i = 0; i < limitedVehicleTypes.size(); i += 1) {
                    ConfigType tmp = limitedVehicleTypes.get(i);
                    if (tmp != null)
                        out.writeEnum(29, tmp.code);
                }
            if (disableAnyNearest) out.writeBoolean(30, disableAnyNearest);
            if (heatmapSupport == null) throw new MissingFieldException("DispatcherProfileExtra", "heatmapSupport");
            // Written even when false because the field is required, unlike the when-true writes
            // of the primitive flags around it.
            out.writeBoolean(31, heatmapSupport);
            if (usePlatformGeoServices != null)
                for (int i = 0; i < usePlatformGeoServices.size(); i += 1) {
                    GeoService tmp = usePlatformGeoServices.get(i);
                    if (tmp != null)
                        out.writeEnum(33, tmp.code);
                }
            if (autocompleteRequestMinLength != 0) out.writeInt(34, autocompleteRequestMinLength);
            if (autocompleteRequestMinDelay != 0) out.writeLong(35, autocompleteRequestMinDelay);
            if (obsoleteWorkingArea != null)
                out.writeMessage(36, withType, withType ? Circle.class : null, obsoleteWorkingArea);
            if (obsoleteWorkingZone != null)
                out.writeMessage(37, withType, withType ? WorkingZone.class : null, obsoleteWorkingZone);
            if (maxWaypointsCount != 0) out.writeInt(38, maxWaypointsCount);
            if (workingZones != null)
                for (int i = 0; i < workingZones.size(); i += 1)
                    out.writeMessage(39, withType, withType ? WorkingZone.class : null, workingZones.get(i));
        }
    }
    /**
     * True only when all five fields that write rejects as missing are set; primitive fields
     * always count as present.
     */
    @Override
    public boolean hasRequiredFields() {
        return name != null && measurement != null && timeZoneOffset != null && serviceSpace != null && heatmapSupport != null;
    }
    /**
     * Delegates printing to MessageSupport.print and returns the same builder so calls can be
     * chained.
     */
    @Override
    public DebugStringBuilder appendTo(final DebugStringBuilder sb) {
        MessageSupport.print(this, sb);
        return sb;
    }
    @Override
    public int getId() {
        return 525;
    }
    /**
     * Builds the text by formatting a MessageStringer over this message with TextFormat.format.
     */
    @Override
    public String toString() {
        MessageStringer consumer = new MessageStringer(this, 21);
        int state = MessageSupport.state;
        return TextFormat.format(consumer);
    }
    /**
     * Hands the whole read to MessageSupport.read, passing this message together with the reader
     * and context.
     */
    @Override
    public void read(MessageReader in, ReadContext registry) throws IOException {
        MessageSupport.read(this, in, registry);
    }
    /**
     * When settings.isEnabled() is true, all fields are left out and the text ends with "..}".
     * Otherwise each field is printed with its tag, required ones carry a trailing asterisk, and
     * the text ends with "}".
     */
    @Override
    public void appendFields(DebugStringBuilder sb, final SettingsSource settings) {
        sb.append("DispatcherProfileExtra{");
        String tail;
        if (settings.isEnabled()) {
            tail = "..}";
        } else {
            ToStringHelper helper = new ToStringHelper(sb, settings);
            helper.field(1, "name*", name);
            helper.field(obsoleteLatitude, 2, "obsoleteLatitude");
            helper.field(obsoleteLongitude, 3, "obsoleteLongitude");
            helper.field(obsoleteRadius, 4, "obsoleteRadius");
            helper.field(defaultZoom, 5, "defaultZoom");
            helper.field(10, "geocodeSource", geocodeSource);
            helper.field(11, "geocodeLanguage", geocodeLanguage);
            helper.field(12, "geocodeRegion", geocodeRegion);
            helper.field(currency, 15, "currency");
            helper.field(16, "timeZoneId", timeZoneId);
            helper.field(extensionLineIdSupport, 17, "extensionLineIdSupport");
            helper.field(radarSupport, 18, "radarSupport");
            helper.field(measurement, 20, "measurement*");
            helper.field(timeZoneOffset, 21, "timeZoneOffset*");
            helper.field(22, "tariffs", tariffs);
            helper.field(serviceSpace, 23, "serviceSpace*");
            helper.field(24, "defaultTariffId", defaultTariffId);
            helper.field(25, "countryCode", countryCode);
            helper.field(26, "locale", locale);
            helper.field(27, "paymentMethods", paymentMethods);
            helper.field(partnerOperator, 28, "partnerOperator");
            helper.field(29, "limitedVehicleTypes", limitedVehicleTypes);
            helper.field(disableAnyNearest, 30, "disableAnyNearest");
            helper.field(heatmapSupport, 31, "heatmapSupport*");
            helper.field(33, "usePlatformGeoServices", usePlatformGeoServices);
            helper.field(autocompleteRequestMinLength, 34, "autocompleteRequestMinLength");
            helper.field(autocompleteRequestMinDelay, 35, "autocompleteRequestMinDelay");
            helper.field(36, "obsoleteWorkingArea", obsoleteWorkingArea);
            helper.field(37, "obsoleteWorkingZone", obsoleteWorkingZone);
            helper.field(maxWaypointsCount, 38, "maxWaypointsCount");
            helper.field(39, "workingZones", workingZones);
            tail = "}";
        }
        sb.append(tail);
    }
    /**
     * Produces an empty profile, with every field at its default and every list null, for the
     * reading code to fill.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public Message build() {
            return new DispatcherProfileExtra();
        }
    }
}
