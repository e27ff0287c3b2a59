package app.group;

import java.util.ArrayList;
import java.util.List;

/** A list of groups (app.callbacks2.CallbackDispatcher binds its rows through bindEntry). */
public class GroupListAdapter {
    public final List<GroupEntry> entries = new ArrayList<>();

    /** Shows the group in its row: the title and the number of its items. */
    public void bindEntry(GroupEntry entry, GroupRow.Holder holder) {
        holder.title = entry.title;
        holder.count = entry.items != null ? entry.items.size() : 0;
    }
}
