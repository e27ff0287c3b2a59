package events;

/**
 * A signal without a value: what a button or a dialog action emits when it fires (the handlers
 * that receive one only care that it happened).
 */
public final class Trigger {
    /** The one trigger every source emits. */
    public static final Trigger INSTANCE = new Trigger();

    private Trigger() {
    }

    @Override
    public String toString() {
        return "Trigger";
    }
}
