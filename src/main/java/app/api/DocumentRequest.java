/*
 * Holds a passenger document as a part with four optional fields at indexes 2 to 5: a Bounds for
 * the document and three strings. readField and write use the same indexes, and write skips any
 * field that is null, so a part that is read back has the same fields null.
 */
package app.api;

import app.api2.NestedPart;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Saves one of the passenger's documents (app.dispatch3.SwitchCallable): the document's id,
 * number, type code and country.
 * No file names its type id: it is written and read as a part without one (see NestedPart).
 */
public final class DocumentRequest extends NestedPart {
    public Bounds document;
    public String number;
    public String type;
    public String country;

    public DocumentRequest() {
    }

    /**
     * Sets only the document; number, type and country stay null and are left out when written.
     */
    public DocumentRequest(Bounds document) {
        this.document = document;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                document = (Bounds) r.readMessage(context);
                return true;
            case 3:
                number = r.readString();
                return true;
            case 4:
                type = r.readString();
                return true;
            case 5:
                country = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        // The class check comes from NestedPart; unlike the message classes, no type id at index 1
        // follows it.
        check(DocumentRequest.class, cls);
        if (document != null) {
            w.writeMessage(2, field, null, document);
        }
        if (number != null) {
            w.writeString(3, number);
        }
        if (type != null) {
            w.writeString(4, type);
        }
        if (country != null) {
            w.writeString(5, country);
        }
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("DocumentRequest{");
        // Fields are printed in the same order as their indexes.
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(document, 2, "document");
        h.field(number, 3, "number");
        h.field(type, 4, "type");
        h.field(country, 5, "country");
        p.append("}");
    }
}
