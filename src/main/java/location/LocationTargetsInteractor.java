package location;

import app.api.Point;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/** Searches the targets (places, drivers ...) near a point within an accuracy radius in meters. */
public interface LocationTargetsInteractor {
    Single<List<Object>> search(Point point, Float accuracy);
}
