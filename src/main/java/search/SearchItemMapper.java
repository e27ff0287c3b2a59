package search;

/**
 * The search list's items made from saved waypoints and search results (app.navigation.MultiFunction
 * kinds 2 and 3 read TYPE before they map a list): TYPE names that item kind, as
 * search2.CombinedSearchSource.SOURCE_ID names its source.
 */
public final class SearchItemMapper {
    public static final int TYPE = 0;

    private SearchItemMapper() {
    }
}
