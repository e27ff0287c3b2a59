/*
 * VehicleType is a message with its own type id, carrying a region's zones, tariff items, included
 * and excluded working zones, services, a third-party flag and an optional search zone. Its Zone,
 * Service and Variant parts are nested parts without ids. Writing puts the id at tag 1 and then
 * each field at its fixed tag. Reading runs through MessageSupport.read, which is handed this
 * message and relies on readField to store each tag. Repeated tags append one element per
 * occurrence, so lists keep wire order, and the Builder supplies the empty instance that reading
 * fills.
 */
package app.api2;

import static app.api2.NestedPart.add;
import static app.api2.NestedPart.check;
import static app.api2.NestedPart.writeAll;

import app.api.Bounds;
import app.api.Currency;
import app.api.ToStringHelper;
import app.api.UnitSystem;
import app.api.WorkingZone;
import app.io.MessageWriter;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The region info: the zones of a region with their areas and tariffs, the zones an offer covers
 * and leaves out, its tariff items, the services with their zones and tariffs, and whether only
 * third parties serve it: the server's answer to a RegionInfoRequest. No file of the first commit
 * names its type id: an unused id was chosen for it (229). Its parts (Zone, Service, Variant) have no type id
 * either: they are written as nested fields without one and read by their container, which knows
 * each part's kind by its tag (see NestedPart), so the registry is not asked for them.
 */
public final class VehicleType implements Message {
    /** The type id: chosen (no file names it). */
    public static final int ID = 229;

    /**
     * Every list starts null and stays null until an element of its tag is read or a list is
     * assigned; on each read, the list that add returns is stored back into the field.
     */
    public ArrayList<Zone> zones;
    public ArrayList<TripDetails> items;
    public ArrayList<WorkingZone> includeZones;
    public ArrayList<WorkingZone> excludeZones;
    public ArrayList<Service> services;
    /**
     * Defaults to false and is written on every write, so the reader always sees tag 7.
     */
    public boolean thirdPartyOnly;
    /** The zone of the region where drivers are searched (its unit system is the order's). */
    public Zone searchZone;

    /** A zone of the region: its areas, the tariffs served there and its payment settings. */
    public static final class Zone extends NestedPart {
        public Bounds id;
        public String title;
        public Currency settings;
        public ArrayList<WorkingZone> areas;
        public ArrayList<TripDetails> tariffs;
        public ArrayList<Bounds> paymentGatewayIds;
        public ArrayList<ConfigType> pinnedIds;
        public ArrayList<CorporatePaymentMethod> corporateAccounts;
        public Bounds merchantId;
        /** The units distances are shown in, in the zone. */
        public UnitSystem unitSystem;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            // Each of tags 2 to 11 maps to one field. A later repeat of a single field's tag
            // overwrites it, and a list field grows by one element. Any other tag returns false
            // and leaves the zone unchanged.
            switch (index) {
                case 2: id = (Bounds) r.readMessage(context); return true;
                case 3: title = r.readString(); return true;
                // Enum fields arrive as integer codes and go through fromCode, and write sends the
                // constant's code back, so a round trip keeps the same number.
                case 4: settings = Currency.fromCode(r.readEnum()); return true;
                case 5: areas = add(areas, (WorkingZone) r.readMessage(context)); return true;
                case 6: tariffs = add(tariffs, (TripDetails) r.readMessage(context)); return true;
                case 7: paymentGatewayIds = add(paymentGatewayIds, (Bounds) r.readMessage(context)); return true;
                // pinnedIds gets one ConfigType per occurrence of tag 8, converted from its code
                // as it is read.
                case 8: pinnedIds = add(pinnedIds, ConfigType.fromCode(r.readEnum())); return true;
                case 9: corporateAccounts = add(corporateAccounts, (CorporatePaymentMethod) r.readMessage(context)); return true;
                case 10: merchantId = (Bounds) r.readMessage(context); return true;
                case 11: unitSystem = UnitSystem.fromCode(r.readEnum()); return true;
                default: return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            // check is called with the caller's class before any field is written.
            check(Zone.class, cls);
            if (id != null) w.writeMessage(2, field, null, id);
            if (title != null) w.writeString(3, title);
            if (settings != null) w.writeEnum(4, settings.code);
            writeAll(w, 5, field, areas);
            writeAll(w, 6, field, tariffs);
            writeAll(w, 7, field, paymentGatewayIds);
            // Enum lists are not passed to writeAll: each element's code is written as its own
            // tag-8 value, which the reader turns back into one list entry per value, keeping the
            // order.
            if (pinnedIds != null) for (ConfigType t : pinnedIds) w.writeEnum(8, t.code);
            writeAll(w, 9, field, corporateAccounts);
            if (merchantId != null) w.writeMessage(10, field, null, merchantId);
            if (unitSystem != null) w.writeEnum(11, unitSystem.code);
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource s) {
            p.append("Zone{");
            ToStringHelper h = new ToStringHelper(p, s);
            h.field(id, 2, "id");
            h.field(title, 3, "title");
            h.field(settings, 4, "settings");
            h.field(areas, 5, "areas");
            h.field(tariffs, 6, "tariffs");
            h.field(paymentGatewayIds, 7, "paymentGatewayIds");
            h.field(pinnedIds, 8, "pinnedIds");
            h.field(corporateAccounts, 9, "corporateAccounts");
            h.field(merchantId, 10, "merchantId");
            h.field(unitSystem, 11, "unitSystem");
            p.append("}");
        }
    }

    /** A service of the region: its id, the zones it covers and its tariffs. */
    public static final class Service extends NestedPart {
        public Bounds id;
        public ArrayList<WorkingZone> zones;
        public ArrayList<TripDetails> details;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            // Service stores only its id directly; zones and details gain one element for each tag
            // 3 or tag 4 occurrence.
            switch (index) {
                case 2: id = (Bounds) r.readMessage(context); return true;
                case 3: zones = add(zones, (WorkingZone) r.readMessage(context)); return true;
                case 4: details = add(details, (TripDetails) r.readMessage(context)); return true;
                default: return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Service.class, cls);
            if (id != null) w.writeMessage(2, field, null, id);
            writeAll(w, 3, field, zones);
            writeAll(w, 4, field, details);
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource s) {
            p.append("Service{");
            ToStringHelper h = new ToStringHelper(p, s);
            h.field(id, 2, "id");
            h.field(zones, 3, "zones");
            h.field(details, 4, "details");
            p.append("}");
        }
    }

    /** A vehicle variant: its code and the id it is ordered by. */
    public static final class Variant extends NestedPart {
        public String code;
        public Bounds bounds;

        @Override
        public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
            switch (index) {
                case 2: code = r.readString(); return true;
                case 3: bounds = (Bounds) r.readMessage(context); return true;
                default: return false;
            }
        }

        @Override
        public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
            check(Variant.class, cls);
            // Variant writes code and bounds only when they are set, so an empty Variant produces
            // no fields at all.
            if (code != null) w.writeString(2, code);
            if (bounds != null) w.writeMessage(3, field, null, bounds);
        }

        @Override
        public void appendFields(DebugStringBuilder p, SettingsSource s) {
            p.append("Variant{");
            ToStringHelper h = new ToStringHelper(p, s);
            h.field(code, 2, "code");
            h.field(bounds, 3, "bounds");
            p.append("}");
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean hasRequiredFields() {
        return true;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            // Zones have no type id, so each tag-2 value is parsed into a freshly made Zone by
            // readPart instead of through r.readMessage, and then appended.
            case 2: zones = add(zones, NestedPart.readPart(r, context, new Zone())); return true;
            case 3: items = add(items, (TripDetails) r.readMessage(context)); return true;
            case 4: includeZones = add(includeZones, (WorkingZone) r.readMessage(context)); return true;
            case 5: excludeZones = add(excludeZones, (WorkingZone) r.readMessage(context)); return true;
            // Services follow the same path as zones: a fresh Service is made for each tag-6
            // value.
            case 6: services = add(services, NestedPart.readPart(r, context, new Service())); return true;
            case 7: thirdPartyOnly = r.readBoolean(); return true;
            // searchZone holds a single Zone, so a second tag 8 replaces the first instead of
            // appending.
            case 8: searchZone = NestedPart.readPart(r, context, new Zone()); return true;
            default: return false;
        }
    }

    @Override
    public final void read(MessageReader r, ReadContext context) throws IOException {
        // The read loop lives in MessageSupport.read; this message contributes only readField, and
        // the loop receives it along with the reader and context.
        MessageSupport.read(this, r, context);
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(VehicleType.class, cls);
        // Unlike the nested parts, this message writes its type id at tag 1 before any field, so
        // 229 precedes the zone list on the wire.
        w.writeInt(1, ID);
        writeAll(w, 2, field, zones);
        writeAll(w, 3, field, items);
        writeAll(w, 4, field, includeZones);
        writeAll(w, 5, field, excludeZones);
        writeAll(w, 6, field, services);
        w.writeBoolean(7, thirdPartyOnly);
        // The search zone goes out through writeMessage but is read back by readPart into a new
        // Zone, matching the other nested parts.
        if (searchZone != null) w.writeMessage(8, field, null, searchZone);
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder p) {
        MessageSupport.print(this, p);
        return p;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("VehicleType{");
        // When the settings report enabled, the fields are withheld and the output is just
        // VehicleType{..}; otherwise every field is printed with its tag. The early return keeps
        // the normal closing brace from being appended after the elided form.
        if (settings.isEnabled()) {
            p.append("..}");
            return;
        }
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(zones, 2, "zones");
        h.field(items, 3, "items");
        h.field(includeZones, 4, "includeZones");
        h.field(excludeZones, 5, "excludeZones");
        h.field(services, 6, "services");
        h.field(thirdPartyOnly, 7, "thirdPartyOnly");
        h.field(searchZone, 8, "searchZone");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public Message build() {
            // The built message is empty, with null lists, thirdPartyOnly false and searchZone
            // null, ready for read to fill.
            return new VehicleType();
        }
    }

    @Override
    public final String toString() {
        // toString runs the same path as appendTo on a fresh DebugStringBuilder, so it matches
        // what MessageSupport.print produces.
        return appendTo(new DebugStringBuilder()).toString();
    }
}
