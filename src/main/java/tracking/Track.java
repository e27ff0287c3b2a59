package tracking;

import app.values.Quantity;

import java.util.ArrayList;
import java.util.List;

/** A track of amounts; StateMapper formats its items and picks the one in the wanted currency. */
public class Track {
    public List<Quantity> items = new ArrayList<>();

    public Track(List<Quantity> items) {
        if (items != null) {
            this.items = items;
        }
    }
}
