package stops;

/** The route's points while the stops are edited: the first is the pickup, the others the stops. */
public final class StopList extends PointList<StopItem> {
}
