package handlers;

/**
 * Which errors a chain may end on quietly, by kind: 20, the campaign cache write, is best effort,
 * so every failure of it ends the write without failing the fetch.
 */
public final class ErrorFilter implements io.reactivex.functions.Predicate<Throwable> {
    public final int kind;

    public ErrorFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Throwable error) {
        if (kind != 20) {
            throw new IllegalStateException("ErrorFilter kind " + kind + " is not known");
        }
        return error instanceof Exception;
    }
}
