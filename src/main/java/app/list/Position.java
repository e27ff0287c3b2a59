package app.list;

/** Where an item stands in a sectioned list: the section's index and the item's index in it. */
public final class Position {
    public final int section;
    public final int index;

    public Position(int section, int index) {
        this.section = section;
        this.index = index;
    }
}
