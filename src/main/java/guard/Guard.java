package guard;

/** Runs a piece of work that must not be interleaved with another one on the same store. */
public final class Guard {
    private Guard() {
    }

    /** The guarded work; its result is handed back to the caller. */
    public interface CriticalSection<T> {
        T execute();
    }
}
