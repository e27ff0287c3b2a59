package search;

/**
 * The suggestion list's items made from nearby places (app.navigation.MultiFunction kind 4 reads
 * TYPE before it maps a list): TYPE names that item kind, as search2.CombinedSearchSource.SOURCE_ID
 * names its source.
 */
public final class SuggestionMapper {
    public static final int TYPE = 0;

    private SuggestionMapper() {
    }
}
