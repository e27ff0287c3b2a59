package route.model;

/**
 * The owner of route items: the route list that an item was made for. A list takes in only items
 * whose owner it is (RouteList.checkItem), and an item detached from its list has no owner.
 */
public interface RouteSource {
}
