package items;

/** An item of a list view: its type, and whether another item is the same one or shows the same. */
public interface ListItem {
    Object getType();

    boolean hasSameContent(ListItem item);

    boolean hasSameIdentity(ListItem item);
}
