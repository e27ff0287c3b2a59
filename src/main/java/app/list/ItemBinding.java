package app.list;

/**
 * One row of a list widget as the presenter's binder fills it: a row view (TRow) of one row type
 * (TType).
 */
public interface ItemBinding<TRow, TType> {
}
