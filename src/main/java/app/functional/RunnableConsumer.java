package app.functional;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Runs its task for each value that passes (the value itself is not used), e.g. before a field's
 * trigger becomes an intent.
 */
public final class RunnableConsumer implements Consumer<Object> {
    public final int kind;
    public final Runnable runnable;

    public RunnableConsumer(int kind, Runnable runnable) {
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public final void accept(Object value) {
        runnable.run();
    }
}
