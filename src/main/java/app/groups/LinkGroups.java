package app.groups;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A trip's linked pages grouped by the reason they belong to, with the trip's routes. */
public final class LinkGroups {
    public final Map<Object, List<Object>> pagesByReason;
    public final List<?> routes;

    public LinkGroups(Map<Object, List<Object>> pagesByReason, List<?> routes) {
        this.pagesByReason = pagesByReason;
        this.routes = routes;
    }

    /** Collects the groups one reason at a time (app.grouping.GroupCollector puts each in). */
    public static final class Builder {
        public final Map<Object, List<Object>> pagesByReason = new HashMap<>();
        public List<?> routes;
    }
}
