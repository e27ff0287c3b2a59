package app.items;

/**
 * A row of a list that, when new rows arrive, tells whether another row shows the same item (it is
 * kept in place) and whether its contents are unchanged (it is not bound again).
 */
public abstract class DiffItem {

    public abstract boolean areItemsTheSame(DiffItem item);

    public abstract boolean areContentsTheSame(DiffItem item);
}
