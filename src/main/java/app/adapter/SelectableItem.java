package app.adapter;

/**
 * A row item of a list whose rows can be selected (the transactions screen's filters): the list
 * keeps a row when the new item is the same item, and redraws it only when its content changed.
 */
public abstract class SelectableItem {

    public abstract boolean areItemsTheSame(SelectableItem other);

    public abstract boolean areContentsTheSame(SelectableItem other);
}
