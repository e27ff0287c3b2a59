package tracks;

import app.api.Bounds;

import java.util.ArrayList;
import java.util.List;

/**
 * A recorded track: its id, its points (FunctionalAdapter kind 22 keeps the ids of tracks with at
 * least one point) and the value GetterFunction kind 0 reads out of it.
 */
public class Track {
    public Bounds id;
    public List<Object> points = new ArrayList<>();
    public Object value;

    public Track(Bounds id, List<Object> points, Object value) {
        this.id = id;
        if (points != null) {
            this.points = points;
        }
        this.value = value;
    }
}
