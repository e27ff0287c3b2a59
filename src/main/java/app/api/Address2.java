/*
 * Carries one address as a wire message: a required point, optional text parts, nested Square and
 * Bounds messages, and an entrance string. write emits a type header and then each set field under
 * its field number. readField stores one incoming field by number, and hasRequiredFields reports
 * whether point is set. appendFields renders the fields in number order as debug text, while
 * appendTo, toString and the nested builder let the shared message code print or create an
 * instance. Field numbers must agree across write, readField and appendFields.
 */
package app.api;

import app.concurrent.Helpers;
import app.settings.SettingsSource;
import app.api.MessageStringer;
import app.io.MessageWriter;
import java.io.IOException;
import logging.Logger;
import app.text.DebugStringBuilder;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageReader;
import app.protocol.MessageSupport;
import app.protocol.MissingFieldException;

/**
 * Wire id 25. point is the only required field. Every other field is written only when non-null,
 * in field order 2 to 20.
 */
public final class Address2 implements Message {
    /**
     * Fields are declared in a different order from their wire numbers: viewPort is 16 and premise
     * is 17, while point is 2. write, readField and appendFields all go by number, so a new field
     * must get the same number in all three.
     */
    public Square viewPort;
    public String premise;
    public String formattedAddress;
    public String placeId;
    public String houseNumber;
    public String street;
    public String subLocality;
    public String locality;
    public String city;
    public String district;
    public String province;
    public String country;
    public String postCode;
    public String countryCode;
    public Bounds referenceId;
    public String poiName;
    public Square bounds;
    public Point point;
    /** The entrance at the address, as the passenger gave it (the order event reports whether there is one). */
    public String entrance;

    @Override
    public final void write(MessageWriter messageWriter, boolean writeTypes, Class<?> expectedClass) throws IOException {
        // A null expectedClass skips the check; any class other than Address2 throws before
        // anything is written, with a message built by Helpers.concatClasses.
        if (expectedClass != null && !expectedClass.equals(Address2.class)) {
            throw new RuntimeException(Helpers.concatClasses(Address2.class, " does not extends ", expectedClass));
        }
        // The header is written before the required point check, so a MissingFieldException
        // leaves the writer holding a header with no fields. The 25 here must equal getId().
        messageWriter.writeInt(1, 25);
        expectedClass = expectedClass != null && expectedClass.equals(Address2.class) ? null : expectedClass;
        if (expectedClass != null) return;
        // The exception names the message "Address", the same name appendFields prints, not the
        // class name.
        if (this.point == null) throw new MissingFieldException("Address", "point");
        // Point.class is passed as the expected class only when writeTypes is set, and null
        // otherwise. Every nested field below follows the same pattern.
        messageWriter.writeMessage(2, writeTypes, writeTypes ? Point.class : null, this.point);
        // Optional strings are tested only for null, so an empty string is still written as its
        // field.
        if (this.houseNumber != null) {
            messageWriter.writeString(3, this.houseNumber);
        }
        if (this.street != null) {
            messageWriter.writeString(4, this.street);
        }
        if (this.subLocality != null) {
            messageWriter.writeString(5, this.subLocality);
        }
        if (this.locality != null) {
            messageWriter.writeString(6, this.locality);
        }
        if (this.city != null) {
            messageWriter.writeString(7, this.city);
        }
        if (this.district != null) {
            messageWriter.writeString(8, this.district);
        }
        if (this.province != null) {
            messageWriter.writeString(9, this.province);
        }
        if (this.country != null) {
            messageWriter.writeString(10, this.country);
        }
        if (this.postCode != null) {
            messageWriter.writeString(11, this.postCode);
        }
        if (this.countryCode != null) {
            messageWriter.writeString(12, this.countryCode);
        }
        // referenceId is a nested Bounds message written under number 13, in the same way as the
        // Square fields under 15 and 16.
        if (this.referenceId != null) {
            messageWriter.writeMessage(13, writeTypes, writeTypes ? Bounds.class : null, this.referenceId);
        }
        if (this.poiName != null) {
            messageWriter.writeString(14, this.poiName);
        }
        if (this.bounds != null) {
            messageWriter.writeMessage(15, writeTypes, writeTypes ? Square.class : null, this.bounds);
        }
        if (this.viewPort != null) {
            messageWriter.writeMessage(16, writeTypes, writeTypes ? Square.class : null, this.viewPort);
        }
        if (this.premise != null) {
            messageWriter.writeString(17, this.premise);
        }
        if (this.formattedAddress != null) {
            messageWriter.writeString(18, this.formattedAddress);
        }
        if (this.placeId != null) {
            messageWriter.writeString(19, this.placeId);
        }
        if (this.entrance != null) {
            messageWriter.writeString(20, this.entrance);
        }
    }

    /**
     * Leaves point null, so hasRequiredFields returns false and write throws until point is
     * assigned.
     */
    public Address2() {
    }

    /**
     * Sets only the required field; every optional field starts null and is skipped by write.
     */
    public Address2(Point point) {
        this.point = point;
    }

    @Override
    public final boolean readField(MessageReader messageReader, ReadContext extensionRegistry, int fieldNumber) throws IOException {
        // Each known number reads exactly one value from the reader and returns true. Any other
        // number, including 1, returns false without reading. A number seen twice keeps the later
        // value.
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 20: {
                this.entrance = messageReader.readString();
                return true;
            }
            case 19: {
                this.placeId = messageReader.readString();
                return true;
            }
            case 18: {
                this.formattedAddress = messageReader.readString();
                return true;
            }
            case 17: {
                this.premise = messageReader.readString();
                return true;
            }
            case 16: {
                // Field 16 is cast to Square; a nested message of another type here fails with
                // ClassCastException.
                this.viewPort = (Square) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 15: {
                this.bounds = (Square) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 14: {
                this.poiName = messageReader.readString();
                return true;
            }
            case 13: {
                this.referenceId = (Bounds) messageReader.readMessage(extensionRegistry);
                return true;
            }
            case 12: {
                this.countryCode = messageReader.readString();
                return true;
            }
            case 11: {
                this.postCode = messageReader.readString();
                return true;
            }
            case 10: {
                this.country = messageReader.readString();
                return true;
            }
            case 9: {
                this.province = messageReader.readString();
                return true;
            }
            case 8: {
                this.district = messageReader.readString();
                return true;
            }
            case 7: {
                this.city = messageReader.readString();
                return true;
            }
            case 6: {
                this.locality = messageReader.readString();
                return true;
            }
            case 5: {
                this.subLocality = messageReader.readString();
                return true;
            }
            case 4: {
                this.street = messageReader.readString();
                return true;
            }
            case 3: {
                this.houseNumber = messageReader.readString();
                return true;
            }
            // Case 2 falls through out of the switch to the point read below, the only path that
            // reaches it.
            case 2: 
        }
        this.point = (Point) messageReader.readMessage(extensionRegistry);
        return true;
    }

    @Override
    public final boolean hasRequiredFields() {
        // Matches the single MissingFieldException check in write, so true here means write will
        // not throw that exception.
        return this.point != null;
    }

    @Override
    public final int getId() {
        // Must stay equal to the 25 written as the header in write.
        return 25;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textOutput) {
        // Returns the same builder it was given, so calls can be chained.
        MessageSupport.print(this, textOutput);
        return textOutput;
    }

    @Override
    public final String toString() {
        MessageStringer dispatchingConsumer = new MessageStringer(this, 22);
        int format = MessageSupport.initialFormat;
        return Logger.format(dispatchingConsumer);
    }

    @Override
    public final void read(MessageReader messageReader, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageReader, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textOutput, SettingsSource settingsSource) {
        textOutput.append("Address{");
        // When isEnabled is true the output is just Address{..}, with no field names or values.
        if (settingsSource.isEnabled()) {
            textOutput.append("..}");
            return;
        }
        ToStringHelper helper = new ToStringHelper(textOutput, settingsSource);
        // The star marks point as the required field; the calls run in field-number order 2 to 20,
        // not declaration order.
        helper.field(2, "point*", this.point);
        helper.field(3, "houseNumber", this.houseNumber);
        helper.field(4, "street", this.street);
        helper.field(5, "subLocality", this.subLocality);
        helper.field(6, "locality", this.locality);
        helper.field(7, "city", this.city);
        helper.field(8, "district", this.district);
        helper.field(9, "province", this.province);
        helper.field(10, "country", this.country);
        helper.field(11, "postCode", this.postCode);
        helper.field(12, "countryCode", this.countryCode);
        helper.field(13, "referenceId", this.referenceId);
        helper.field(14, "poiName", this.poiName);
        helper.field(15, "bounds", this.bounds);
        helper.field(16, "viewPort", this.viewPort);
        helper.field(17, "premise", this.premise);
        helper.field(18, "formattedAddress", this.formattedAddress);
        helper.field(19, "placeId", this.placeId);
        helper.field(20, "entrance", this.entrance);
        textOutput.append("}");
    }

    /**
     * build returns a new, empty Address2 on each call, so point is unset and hasRequiredFields is
     * false until a field 2 is read or point is assigned.
     */
    public static final class AddressBuilder
    implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new Address2();
        }
    }
}
