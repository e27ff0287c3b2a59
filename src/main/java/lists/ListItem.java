package lists;

/** A row of a list that the list diffs when new items arrive: the same item, and the same contents. */
public interface ListItem {
    boolean areItemsTheSame(ListItem other);

    boolean areContentsTheSame(ListItem other);

    /** The row type that shows this item (the list picks the row view by it). */
    Object getViewType();
}
