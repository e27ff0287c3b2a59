package guard;

/** Guards work that must run alone. */
public final class SyncGuard {
    /** A piece of work that must not run alongside another; its result is handed back. */
    public interface CriticalSection<T> {
        T execute() throws Exception;
    }

    private SyncGuard() {
    }
}
