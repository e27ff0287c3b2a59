package paging;

import java.util.function.Supplier;

/** One slot of a pager: its position and its label, read when it is shown. */
public final class Slot {
    public final int index;
    public final Supplier<String> label;

    public Slot(int index, Supplier<String> label) {
        this.index = index;
        this.label = label;
    }
}
