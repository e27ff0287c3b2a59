package app.suggest;

/**
 * Type of Suggestion item.
 */
public enum SuggestionType {
    /**
     * WaypointItem maps its temporary flag to RECENT, otherwise to FAVOURITE.
     */
    FAVOURITE,
    RECENT,
    NEARBY,
    HINT
}
