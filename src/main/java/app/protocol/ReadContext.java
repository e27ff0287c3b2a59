package app.protocol;

/** What a reader needs to turn a type id into a new empty message. */
public interface ReadContext {
    /** A new empty message for the type id, or null when no builder is registered for it. */
    Message create(int id);
}
