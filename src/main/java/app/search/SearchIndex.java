package app.search;

/**
 * A searchable list whose entries are grouped by first letter: SwitchCallable kind 1 runs its
 * search, filtering the groups it is handed by a query. No caller reads anything of it.
 */
public final class SearchIndex {
}
