package app.section;

import java.util.List;

/**
 * One section of a list: its header and the items under it, in order.
 */
public class Section<THeader, TItem> {

    public final THeader header;

    public final List<TItem> items;

    public Section(THeader header, List<TItem> items) {
        this.header = header;
        this.items = items;
    }
}
