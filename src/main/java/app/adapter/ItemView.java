package app.adapter;

/** A row view of a list: the binders cast it to the view type of the item they bind. */
public interface ItemView {
}
