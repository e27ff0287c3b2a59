package app.filter;

/**
 * The row types of the transactions screen's filter list: one, a filter by transaction type.
 */
public enum FilterViewType {
    FILTER
}
