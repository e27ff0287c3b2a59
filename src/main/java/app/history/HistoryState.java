package app.history;

/** The history list's state. */
public final class HistoryState {
    private HistoryState() {
    }

    /** One entry; a hidden or removed entry is not shown. */
    public static final class Entry {
        public boolean hidden;
        public boolean removed;
    }
}
