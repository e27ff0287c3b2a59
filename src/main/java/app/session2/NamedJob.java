/*
 * Adapts a SessionAction into a retryable ConnectionJob whose description comes from a supplier
 * evaluated only when describe is called.
 */
package app.session2;

import java.util.function.Supplier;

import io.reactivex.rxjava3.core.Completable;

import org.jetbrains.annotations.NotNull;

public final class NamedJob implements ConnectionJob {
    public final SessionAction action;
    public final Supplier<String> description;

    public NamedJob(SessionAction action, Supplier<String> description) {
        this.action = action;
        this.description = description;
    }

    @Override
    public String describe() {
        Supplier<String> supplier = this.description;
        // Without a supplier the description is null.
        return supplier != null ? supplier.get() : null;
    }

    @Override
    public Completable execute(@NotNull ConnectionSession session) {
        return action.execute(session);
    }

    @Override
    public boolean isRetryable() {
        return true;
    }
}
