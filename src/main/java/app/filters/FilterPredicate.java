package app.filters;

import java.util.function.Predicate;

import app.suggest.Waypoint;

/**
 * A test on a list element, chosen by kind. Kind 6 (MultiFunction2 kind 6, the saved places list)
 * keeps the waypoints that are not temporary, as ForwardMapper kind 24 does.
 */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object object) {
        // Kind 6: a temporary waypoint (one without a custom name) is not a saved place.
        return !((Waypoint) object).temporary;
    }
}
