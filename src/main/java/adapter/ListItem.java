package adapter;

/**
 * A row of a list that the list diffs when new items arrive: the same item (same identity, the
 * row is kept) and the same contents (the row needs no new binding).
 */
public abstract class ListItem {
    public abstract boolean areItemsTheSame(ListItem other);

    public abstract boolean areContentsTheSame(ListItem other);
}
