package app.group;

import java.util.List;

/** One group of a grouped list: its title and the items under it. */
public final class GroupEntry {
    public final String title;
    public final List<?> items;

    public GroupEntry(String title, List<?> items) {
        this.title = title;
        this.items = items;
    }
}
