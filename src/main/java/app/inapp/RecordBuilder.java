package app.inapp;

/**
 * Builds a new in-app record from an existing one without changing it: l() copies the record
 * (once per build) before a change, n is the record being built, j() hands it out.
 */
public final class RecordBuilder<T extends RecordBuilder.Copyable<T>> {
    /** A record that can be copied for a change. */
    public interface Copyable<T> {
        T copy();
    }

    public Object n;
    private boolean copied;

    public RecordBuilder(T base) {
        this.n = base;
    }

    @SuppressWarnings("unchecked")
    public void l() {
        if (!copied) {
            n = ((T) n).copy();
            copied = true;
        }
    }

    public Object j() {
        copied = false;
        return n;
    }
}
