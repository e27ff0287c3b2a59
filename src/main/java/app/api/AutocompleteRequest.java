/*
 * Serializes and parses an autocomplete request message with id 670 whose only required field is
 * the input text. write emits the id, checks input, then writes the optional point, radius,
 * locale, session token and repeated type codes in field order. read hands the reader to
 * MessageSupport.read, which calls back readField once per field number. appendFields and toString
 * render the same fields for logs, and the nested Builder supplies an empty instance to fill while
 * reading.
 */
package app.api;

import app.concurrent.Helpers;
import app.io.MessageWriter;
import logging.Logger;
import app.protocol.ReadContext;
import app.protocol.Message;
import app.protocol.MessageSupport;
import app.protocol.MessageReader;
import app.protocol.MissingFieldException;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fields are public and mutable, and null marks an absent optional field. radius uses 0.0 for
 * absent because a primitive double cannot be null.
 */
public final class AutocompleteRequest implements Message { // 670
    public String input;
    public Point point;
    public double radius;
    public String locale;
    public String sessionToken;
    public List<PlaceAutocompleteType> types;

    /**
     * A calledVia naming any other class throws before anything is written. Null or this class
     * writes the id and then every present field.
     */
    @Override
    public final void write(MessageWriter messageWriter, boolean applyTags, Class<?> calledVia) throws IOException {
        Class<?> nestedCall = calledVia;
        if (nestedCall != null && !nestedCall.equals(AutocompleteRequest.class)) {
            throw new RuntimeException(Helpers.concatClasses(AutocompleteRequest.class, " does not extends ", calledVia));
        } else {
            // The id goes out as field 1 ahead of the fields, so a MissingFieldException thrown
            // below leaves the id already in the writer.
            messageWriter.writeInt(1, 670);
            // a call for this class itself still writes the fields
            if (nestedCall != null && nestedCall.equals(AutocompleteRequest.class)) {
                nestedCall = null;
            }
            if (nestedCall == null) {
                if (this.input == null) {
                    throw new MissingFieldException("AutocompleteRequest", "input");
                }

                messageWriter.writeString(2, this.input);

                // Point is passed as the class only when applyTags is set; otherwise the class
                // argument is null.
                if (this.point != null) {
                    messageWriter.writeMessage(3, applyTags, applyTags ? Point.class : null, this.point);
                }

                // A radius of exactly 0.0 is skipped, and readField leaves an absent radius at
                // 0.0, so zero and absent read back the same.
                if (this.radius != 0.0D) {
                    messageWriter.writeDouble(4, this.radius);
                }

                if (this.locale != null) {
                    messageWriter.writeString(6, this.locale);
                }

                if (this.sessionToken != null) {
                    messageWriter.writeString(7, this.sessionToken);
                }

                // Each type is written as its own field 8 entry holding its code. Null entries are
                // skipped, so a list of [GEOCODE, null] writes one entry.
                if (this.types != null) {
                    Iterator it = this.types.iterator();

                    while (it.hasNext()) {
                        PlaceAutocompleteType type = (PlaceAutocompleteType) it.next();
                        if (type != null) {
                            messageWriter.writeEnum(8, type.code);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns true for each field number it stores and false for any other number, leaving that
     * field to the caller; field 1 is not handled here.
     */
    @Override
    public final boolean readField(MessageReader messageSource, ReadContext extensionRegistry, int fieldCode) throws IOException {
        PlaceAutocompleteType type;
        switch (fieldCode) {
            case 2:
                this.input = messageSource.readString();
                return true;
            case 3:
                this.point = (Point) messageSource.readMessage(extensionRegistry);
                return true;
            case 4:
                this.radius = messageSource.readDouble();
                return true;
            case 6:
                this.locale = messageSource.readString();
                return true;
            case 7:
                this.sessionToken = messageSource.readString();
                return true;
            case 8:
                // Repeated field 8 appends one entry per occurrence, creating the list on the
                // first one.
                if (this.types == null) {
                    this.types = new ArrayList<>();
                }

                List<PlaceAutocompleteType> typeList = this.types;
                int code = messageSource.readInt();
                // Codes 1 to 5 map to the five known types. Any other code, such as 6, adds a null
                // entry rather than failing, and write later drops that entry.
                switch (code) {
                    case 1:
                        type = PlaceAutocompleteType.GEOCODE;
                        break;
                    case 2:
                        type = PlaceAutocompleteType.ADDRESS;
                        break;
                    case 3:
                        type = PlaceAutocompleteType.ESTABLISHMENT;
                        break;
                    case 4:
                        type = PlaceAutocompleteType.REGIONS;
                        break;
                    case 5:
                        type = PlaceAutocompleteType.CITIES;
                        break;
                    default:
                        type = null;
                }

                typeList.add(type);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets only the required input; every optional field stays absent.
     */
    public AutocompleteRequest(String input) {
        this.input = input;
    }

    public AutocompleteRequest() {
    }

    @Override
    public final boolean hasRequiredFields() {
        // Mirrors the check in write: true once input is set, whatever else is empty.
        return this.input != null;
    }

    @Override
    public final int getId() {
        return 670;
    }

    @Override
    public final DebugStringBuilder appendTo(DebugStringBuilder textSink) {
        MessageSupport.print(this, textSink);
        return textSink;
    }

    @Override
    public final String toString() {
        MessageStringer stringer = new MessageStringer(this, 11);
        int mode = MessageSupport.mode;
        return Logger.format(stringer);
    }

    @Override
    public final void read(MessageReader messageSource, ReadContext extensionRegistry) throws IOException {
        MessageSupport.read(this, messageSource, extensionRegistry);
    }

    @Override
    public final void appendFields(DebugStringBuilder textSink, SettingsSource settingsSource) {
        textSink.append("AutocompleteRequest{");
        // When settingsSource is enabled the body collapses to "..}" and no field values are
        // printed.
        if (settingsSource.isEnabled()) {
            textSink.append("..}");
        } else {
            ToStringHelper helper = new ToStringHelper(textSink, settingsSource);
            // A star after the name marks a field that write requires.
            helper.field(2, "input*", this.input);
            helper.field(3, "point", this.point);
            helper.field(this.radius, 4, "radius");
            helper.field(6, "locale", this.locale);
            helper.field(7, "sessionToken", this.sessionToken);
            helper.field(8, "types", this.types);
            textSink.append("}");
        }
    }

    /**
     * build returns a fresh empty request on each call, which fails hasRequiredFields until input
     * is read.
     */
    public static final class Builder implements Message.MessageBuilder {
        @Override
        public final Message build() {
            return new AutocompleteRequest();
        }
    }
}
