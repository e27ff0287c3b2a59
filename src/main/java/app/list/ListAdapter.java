package app.list;

import java.util.ArrayList;
import java.util.List;

/** The rows of a list as its adapter holds them; each row carries its payload. */
public class ListAdapter {
    public final List<Item> items = new ArrayList<>();

    /** One row: the value it shows (app.session.ValueSupplier kind 10 takes it out). */
    public static final class Item {
        public final Object payload;

        public Item(Object payload) {
            this.payload = payload;
        }
    }
}
