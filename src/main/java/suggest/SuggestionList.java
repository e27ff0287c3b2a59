package suggest;

import app.api.NamedEntity;
import app.api2.ApiEntity;

import java.util.ArrayList;

public final class SuggestionList {

    public final ArrayList items = new ArrayList();

    /**
     * Clears the list, then adds the region name if present and then the place name. place must be
     * non-null.
     */
    public final void populate(NamedEntity region, ApiEntity place) {

        items.clear();

        if (region != null && region.name != null) {
            items.add(region.name);
        }

        if (place.name != null) {
            items.add(place.name);
        }
    }
}
