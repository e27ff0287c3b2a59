package positions;

/** A row of a sectioned list: the section (1 for the first one) and the row's index in it. */
public final class ListPosition {
    public final int section;
    public final int index;

    public ListPosition(int section, int index) {
        this.section = section;
        this.index = index;
    }
}
