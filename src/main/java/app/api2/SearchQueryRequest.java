/*
 * Sends a search text as a protocol message with type id 459: write puts the id in field 1 and the
 * query in field 2, and readField restores the query from field 2.
 */
package app.api2;

import app.api.ToStringHelper;
import app.io.MessageWriter;
import app.protocol.MessageReader;
import app.protocol.ReadContext;
import app.settings.SettingsSource;
import app.text.DebugStringBuilder;
import java.io.IOException;

/**
 * Searches orders by a text the passenger typed (app.payment.SearchOrderPresenter).
 * No file names its type id: an unused id was chosen for it (459).
 */
public final class SearchQueryRequest extends NestedPart {
    public static final int ID = 459;

    public String query;

    public SearchQueryRequest() {
    }

    public SearchQueryRequest(String query) {
        this.query = query;
    }

    @Override
    public boolean readField(MessageReader r, ReadContext context, int index) throws IOException {
        switch (index) {
            case 2:
                // Assigns rather than appends, so if field 2 arrives twice the last string wins.
                query = r.readString();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void write(MessageWriter w, boolean field, Class<?> cls) throws IOException {
        check(SearchQueryRequest.class, cls);
        w.writeInt(1, ID);
        // Only a null query is left out; an empty string is still written as field 2.
        if (query != null) {
            w.writeString(2, query);
        }
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void appendFields(DebugStringBuilder p, SettingsSource settings) {
        p.append("SearchQueryRequest{");
        ToStringHelper h = new ToStringHelper(p, settings);
        h.field(query, 2, "query");
        p.append("}");
    }

    public static final class Builder implements MessageBuilder {
        @Override
        public app.protocol.Message build() {
            // Returns a new request whose query stays null until readField sets it.
            return new SearchQueryRequest();
        }
    }
}
