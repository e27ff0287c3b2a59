package app.api2;

import java.io.Serializable;
import java.util.List;

/** The session's global places as kept in storage (app.ride2.PlacesCache reads them back once). */
public final class SavedPlaces implements Serializable {
    public List<FavoritePlace> items;

    public SavedPlaces(List<FavoritePlace> items) {
        this.items = items;
    }
}
