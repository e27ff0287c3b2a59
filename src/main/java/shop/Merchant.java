package shop;

/** A merchant that takes payments, by its id. */
public final class Merchant {
    public final Object id;

    public Merchant(Object id) {
        this.id = id;
    }
}
