package location;

/**
 * Which end of the trip a typed address or a point picked on the map is for: the pickup or the
 * destination (the route steps pair it with the text; the search router picks its source by it).
 */
public enum PointType {
    PICKUP,
    DESTINATION
}
