package listing;

/** The position of an item in a list, counted from 0. */
public final class ItemPosition {
    public final int index;

    public ItemPosition(int index) {
        this.index = index;
    }
}
