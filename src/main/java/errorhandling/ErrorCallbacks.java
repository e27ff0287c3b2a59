package errorhandling;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands a step's error to the screen's error handler (kind 8: the stops list's demo). */
public final class ErrorCallbacks implements Consumer<Throwable> {
    public final Consumer<Throwable> handler;
    public final int kind;

    public ErrorCallbacks(Consumer<Throwable> handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) throws Throwable {
        handler.accept(error);
    }
}
