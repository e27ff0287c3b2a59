package app.api;

/** A value carried with a tag; app.orders.ForwardMapper kind 2 takes the value out. */
public final class TaggedValue {
    public final Object value;

    public TaggedValue(Object value) {
        this.value = value;
    }
}
