package sl;

/** An item that a list keeps by its id (app.comms.FilterPredicate 4 keeps the items whose id is wanted). */
public final class Item {
    public final Object id;

    public Item(Object id) {
        this.id = id;
    }
}
