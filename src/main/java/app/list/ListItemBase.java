package app.list;

/**
 * A row of a list that, when new rows arrive, tells whether another row stands for the same item
 * (it is kept in place) and whether its shown content is unchanged (it is not bound again).
 */
public abstract class ListItemBase {

    public abstract boolean isSameItem(ListItemBase other);

    public abstract boolean hasSameContent(ListItemBase other);
}
