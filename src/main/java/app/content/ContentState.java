package app.content;

/** The state of a list's content that a signal row shows: still loading, empty, or shown. */
public enum ContentState {
    LOADING,
    EMPTY,
    SHOWN
}
