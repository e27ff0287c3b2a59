package app.list;

/**
 * The view of one row of a list; a screen's row views extend it with the elements they show.
 */
public interface RowView {
}
