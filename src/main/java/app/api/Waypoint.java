/*
 * Route point message: a required WaypointType plus an optional nested Address2, display name,
 * nested Location2 and passenger display name, each under its own tag after id 26. readField
 * decodes tags 2 to 6. write checks type and writes the other fields only when they are non-null.
 * copy builds a separate duplicate with the nested objects rebuilt. The details field has no tag,
 * so it is neither read nor written, and copy does not carry it over.
 */
package app.api;

import app.concurrent.Helpers;
import app.text.DebugStringBuilder;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.TextFormat;
import app.io.MessageWriter;
import java.io.IOException;

public final class Waypoint implements Message {

    @Override
    public final int getId() {
        return 26;
    }

    /**
     * Required; its code is written under tag 2.
     */
    public WaypointType type;

    public Address2 address;

    public String displayName;

    public Location2 location;

    public String passengerDisplayName;

    /** The place details of this point, when loaded (dropped when its address changes). */
    public model.PlaceDetails details;

    @Override
    public final boolean hasRequiredFields() {
        // Only type is required, so a waypoint with no address or location still passes.
        return this.type != null;
    }

    @Override
    public final void read(MessageReader __in,
                                     ReadContext __registry)
            throws IOException {
        MessageSupport.read(this, __in, __registry);
    }
    @Override
    public final boolean readField(MessageReader __in,
                                            ReadContext __registry,
                                            int tag)
            throws IOException {
        switch (tag) {
            case 2: {
                int code = __in.readInt();
                // Codes 1 to 4 decode to LOCATION, POINT_ON_MAP, ADDRESS_POINT and
                // OBSOLETE_TEXT_POINT, matching the codes in WaypointType. Any other code, such as
                // 5, stores null, and the waypoint then fails hasRequiredFields.
                this.type = code != 1
                        ? code != 2 ? code != 3 ? code != 4 ? null : WaypointType.OBSOLETE_TEXT_POINT : WaypointType.ADDRESS_POINT
                        : WaypointType.POINT_ON_MAP : WaypointType.LOCATION;
                return true;
            }
            case 3: {
                // The nested messages at tags 3 and 5 are cast to Address2 and Location2; a
                // different decoded type throws ClassCastException.
                this.address = (Address2) __in.readMessage(__registry);
                return true;
            }
            case 4: {
                this.displayName = __in.readString();
                return true;
            }
            case 5: {
                this.location = (Location2) __in.readMessage(__registry);
                return true;
            }
            case 6: {
                this.passengerDisplayName = __in.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void write(MessageWriter __out,
                                      boolean __withClass,
                                      Class<?>  __superClass)
            throws IOException {
        // Throws for any expected type other than Waypoint or null.
        if (__superClass != null && !__superClass.equals(Waypoint.class))
            throw new RuntimeException(Helpers.concatClasses(Waypoint.class, " does not extends ", __superClass));
        __out.writeInt(1, 26);
        if (__superClass == null || __superClass.equals(Waypoint.class)) {
            __superClass = null;
        }
        if (__superClass == null) {
            WaypointType __value = this.type;
            // A null type throws after the id has already been written.
            if (__value == null)
                throw new MissingFieldException("Waypoint", "type");
            __out.writeInt(2, __value.code);
            Address2 address = this.address;
            if (address != null) {
                // A nested message gets its class as the expected type only when __withClass is
                // set.
                __out.writeMessage(3, __withClass, __withClass ? Address2.class : null, address);
            }
            String displayName = this.displayName;
            if (displayName != null) {
                __out.writeString(4, displayName);
            }
            Location2 location = this.location;
            if (location != null) {
                __out.writeMessage(5, __withClass, __withClass ? Location2.class : null, location);
            }
            String passengerDisplayName = this.passengerDisplayName;
            if (passengerDisplayName != null) {
                __out.writeString(6, passengerDisplayName);
            }
        }
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder output) {
        MessageSupport.print(this, output);
        return output;
    }

    @Override
    public final String toString() {
        return TextFormat.format(new MessageStringer(this, 17));
    }

    @Override
    public final void appendFields(DebugStringBuilder output,
                                       SettingsSource settings) {
        output.append("Waypoint{");
        // When the setting is enabled, every field, including type, is hidden.
        if (settings.isEnabled()) {
            output.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(output, settings);
            helper.field(2, "type*", this.type);
            helper.field(3, "address", this.address);
            helper.field(4, "displayName", this.displayName);
            helper.field(5, "location", this.location);
            helper.field(6, "passengerDisplayName", this.passengerDisplayName);
            output.append("}");
        }
    }

    public Waypoint() {
    }

    /**
     * Sets only the required type; the other fields stay null.
     */
    public Waypoint(WaypointType typeNonNull) {
        this.type = typeNonNull;
    }

    /**
     * Builds a new Waypoint field by field. type and the strings are shared as they are, while
     * address is rebuilt as a new Address2, and point, location, bounds and viewPort go through
     * their own copy methods. Assigning new values to the copy's address fields therefore leaves
     * the original Address2 unchanged.
     */
    public final Waypoint copy() {
        Waypoint copy = new Waypoint();
        copy.type = this.type;
        Address2 address = this.address;
        if (address != null) {
            // deep copy of the address and its nested values
            Address2 addressCopy = new Address2();
            // A null point stays null in the copy instead of calling copy on it.
            Point point = address.point;
            if (point != null) {
                addressCopy.point = point.copy();
            }
            addressCopy.country = address.country;
            addressCopy.province = address.province;
            addressCopy.city = address.city;
            addressCopy.district = address.district;
            addressCopy.street = address.street;
            addressCopy.houseNumber = address.houseNumber;
            addressCopy.premise = address.premise;
            addressCopy.formattedAddress = address.formattedAddress;
            addressCopy.subLocality = address.subLocality;
            addressCopy.locality = address.locality;
            addressCopy.countryCode = address.countryCode;
            addressCopy.poiName = address.poiName;
            addressCopy.postCode = address.postCode;
            // referenceId is rebuilt through the Bounds constructor that takes the original, while
            // bounds and viewPort use copy(). Each one is skipped when null.
            if (address.referenceId != null) {
                addressCopy.referenceId = new Bounds(address.referenceId);
            }
            if (address.bounds != null) {
                addressCopy.bounds = address.bounds.copy();
            }
            if (address.viewPort != null) {
                addressCopy.viewPort = address.viewPort.copy();
            }
            addressCopy.placeId = address.placeId;
            copy.address = addressCopy;
        }
        copy.displayName = this.displayName;
        copy.passengerDisplayName = this.passengerDisplayName;
        Location2 location = this.location;
        if (location != null) {
            copy.location = location.copy();
        }
        return copy;
    }

    /**
     * Builds empty waypoints, whose null type must be filled by tag 2 before write succeeds.
     */
    public static final class WaypointFactory implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Waypoint();
        }
    }
}
