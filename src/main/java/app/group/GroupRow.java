package app.group;

import app.adapter.ItemView;

/** The row of one group in a grouped list. */
public final class GroupRow {
    private GroupRow() {
    }

    /** What the row shows: the group's title and how many items it holds. */
    public static class Holder implements ItemView {
        public String title;
        public int count;
    }
}
