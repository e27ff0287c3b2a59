package tracking;

/** An entry of a tracked route as a text input shows it: the item it carries (MappingFunction 2). */
public interface RouteItem {
    Object getItem();
}
