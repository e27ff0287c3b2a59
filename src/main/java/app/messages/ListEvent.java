package app.messages;

import app.mvp.Action;

import java.util.Collection;

/** What a list screen shows: its items. */
public final class ListEvent extends Action<ListEvent.Type> {
    public enum Type {
        SHOW_ITEMS
    }

    /** The items to show, in order. */
    public static final class Items {
        public final Collection<?> items;

        public Items(Collection<?> items) {
            this.items = items;
        }
    }

    public ListEvent(Items items) {
        super(Type.SHOW_ITEMS, items);
    }
}
