package items;

/** An item of a list that the passenger picks one from: its value and title. */
public final class SelectableItem {
    public final Object value;
    public final String title;

    public SelectableItem(Object value, String title) {
        this.value = value;
        this.title = title;
    }
}
