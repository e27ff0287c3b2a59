package stores;

/**
 * A value held for later use, tagged with the kind its maker gives it: a route point's waypoint,
 * a service, a calendar helper, an event source.
 */
public class RouteItemBase {
    public final int kind;
    public Object value;

    public RouteItemBase(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
