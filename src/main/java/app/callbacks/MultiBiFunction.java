package app.callbacks;

import app.api.Location2;
import app.suggest.Waypoint;

import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Combines two values into one; kind picks the branch. 14 (SearchService.search): the stored
 * waypoints and the current location (an Optional, empty while none is known) go through the
 * search filter, which gets a null location when none is known; the kept waypoints come back as
 * a list, in the filter's order.
 */
public final class MultiBiFunction implements io.reactivex.rxjava3.functions.BiFunction {
    public final int kind;
    public final Object target;

    public MultiBiFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        BiFunction<Stream<Waypoint>, Location2, Stream<Waypoint>> filter =
                (BiFunction<Stream<Waypoint>, Location2, Stream<Waypoint>>) target;
        List<Waypoint> entries = (List<Waypoint>) first;
        Location2 location = ((Optional<Location2>) second).orElse(null);
        return filter.apply(entries.stream(), location).collect(Collectors.toList());
    }
}
